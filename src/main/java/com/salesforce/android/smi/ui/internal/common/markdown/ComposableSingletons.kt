package com.salesforce.android.smi.ui.internal.common.markdown

import C.n_2

import Tc.d_2

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownParagraph
import com.salesforce.android.smi.ui.internal.common.markdown.components.InternalMarkdownTable

/**
 * Composable markdown components used by [CustomMarkdownComponents]
 */
internal object ComposableSingletons {
    /**
     * Each lambda is created once in this object, so every caller receives the same instance.
     */
    internal val paragraph: @Composable n_2.(d_2) -> Unit = {
        InternalMarkdownParagraph(
            it.a(),
            it.b(),
            style = it.c().e(),
        )
    }

    /**
     * The whole node is passed unchanged to InternalMarkdownTable.
     */
    internal val table: @Composable n_2.(d_2) -> Unit = {
        InternalMarkdownTable(it)
    }

    // Renders nothing for the component
    internal val ignored: @Composable n_2.(d_2) -> Unit = {}
}
