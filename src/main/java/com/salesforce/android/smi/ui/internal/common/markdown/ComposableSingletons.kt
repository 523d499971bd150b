/*
 * Holds the composable lambdas that CustomMarkdownComponents exposes. Each one renders a
 * MarkdownComponentModel inside a ColumnScope.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.foundation.layout.ColumnScope

import com.mikepenz.markdown.compose.components.MarkdownComponentModel

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownParagraph
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownTable

/**
 * Composable markdown components used by [CustomMarkdownComponents]
 */
internal object ComposableSingletons {
    /**
     * Passes the model's content and node to InternalMarkdownParagraph, styled with the paragraph
     * style from the model's typography.
     */
    internal val paragraph: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
        InternalMarkdownParagraph(
            it.content,
            it.node,
            style = it.typography.paragraph,
        )
    }

    /**
     * Hands the whole model to InternalMarkdownTable, so the table reads whatever it needs from
     * it.
     */
    internal val table: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {
        InternalMarkdownTable(it)
    }

    // Renders nothing for the component
    internal val ignored: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = {}
}
