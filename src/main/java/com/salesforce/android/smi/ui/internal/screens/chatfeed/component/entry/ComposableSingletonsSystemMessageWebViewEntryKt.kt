/*
 * Builds one lambda field once, by passing d_2.b an integer key, false, and a companion
 * singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the system message web view entry.
 */
object `ComposableSingletons$SystemMessageWebViewEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    -410517505,
    false,
    `ComposableSingletons$SystemMessageWebViewEntryKt$1`.INSTANCE
  )
}
