/*
 * Re-exports the paragraph, table and ignored lambdas from ComposableSingletons, so the component
 * builders read them from one object.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.foundation.layout.ColumnScope

import com.mikepenz.markdown.compose.components.MarkdownComponentModel

import androidx.compose.runtime.Composable

internal object CustomMarkdownComponents {
    val paragraph: @Composable ColumnScope.(MarkdownComponentModel) -> Unit =
        ComposableSingletons.paragraph
    val table: @Composable ColumnScope.(MarkdownComponentModel) -> Unit =
        ComposableSingletons.table
    val ignored: @Composable ColumnScope.(MarkdownComponentModel) -> Unit = ComposableSingletons.ignored
}
