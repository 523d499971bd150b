/*
 * Builds two lambda fields once, at object initialization, each from d_2.b with its own integer
 * key, false, and a numbered companion singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the date break entry.
 */
object `ComposableSingletons$DateBreakEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    -1094093628,
    false,
    `ComposableSingletons$DateBreakEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    1987527989,
    false,
    `ComposableSingletons$DateBreakEntryKt$2`.INSTANCE
  )
}
