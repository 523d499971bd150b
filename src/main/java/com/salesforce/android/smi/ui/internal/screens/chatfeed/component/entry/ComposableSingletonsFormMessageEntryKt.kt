/*
 * Builds a single lambda field once, from d_2.b given one integer key, false, and a companion
 * singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the form message entry.
 */
object `ComposableSingletons$FormMessageEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    382862901,
    false,
    `ComposableSingletons$FormMessageEntryKt$1`.INSTANCE
  )
}
