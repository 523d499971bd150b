/*
 * Supplies two markdown component sets. The full set replaces the paragraph and table renderers by
 * named arguments. The local set is built positionally with the custom paragraph, the ignored
 * renderer and b_2.u() in every other slot.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import Tc.b_2
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import Tc.e_2
import Tc.f_2

import Zc.c_2

internal fun MarkdownComponentModel.getUnescapedTextInNode(): String {
    // Text of the node read from the content with escapes removed
    return c_2.c(node, content)
}

@Suppress("ktlint:standard:function-naming")
fun internalLocalMarkdownComponents(): e_2 {
    val ignored = CustomMarkdownComponents.ignored
    val paragraph = CustomMarkdownComponents.paragraph
    // These arguments are positional, so ignored fills the second slot and paragraph the
    // fourteenth. Reordering them changes which components get replaced, and the trailing null
    // fills the last slot.
    return f_2.c(
        b_2.u(),
        ignored,
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        paragraph,
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        b_2.u(),
        null,
    )
}

@Suppress("ktlint:standard:function-naming")
fun internalMarkdownComponents(): e_2 {
    return f_2.c(
        paragraph = CustomMarkdownComponents.paragraph,
        table = CustomMarkdownComponents.table,
    )
}
