package com.salesforce.android.smi.ui.internal.common.markdown

import C.n_2

import Tc.d_2

import androidx.compose.runtime.Composable

/**
 * Only re-exposes the singletons, so both objects always return identical lambda instances.
 */
internal object CustomMarkdownComponents {
    val paragraph: @Composable n_2.(d_2) -> Unit =
        ComposableSingletons.paragraph
    val table: @Composable n_2.(d_2) -> Unit =
        ComposableSingletons.table
    val ignored: @Composable n_2.(d_2) -> Unit = ComposableSingletons.ignored
}
