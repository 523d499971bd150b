/*
 * Builds three lambda fields once, on first use of the object, each from d_2.b with a distinct
 * integer key, false, and the INSTANCE of the companion singleton numbered like it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the form response entry.
 */
object `ComposableSingletons$FormResponseEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    384125841,
    false,
    `ComposableSingletons$FormResponseEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    1955091837,
    false,
    `ComposableSingletons$FormResponseEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<k_2, Int, Unit> = d_2.b(
    -1395574371,
    false,
    `ComposableSingletons$FormResponseEntryKt$3`.INSTANCE
  )
}
