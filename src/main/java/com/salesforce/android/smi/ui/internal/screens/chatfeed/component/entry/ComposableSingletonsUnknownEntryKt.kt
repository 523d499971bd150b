/*
 * Builds two lambda fields once, when the object initializes, each from d_2.b with its own integer
 * key, false, and a numbered companion singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the unknown entry.
 */
object `ComposableSingletons$UnknownEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    -1693466090,
    false,
    `ComposableSingletons$UnknownEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    1982161765,
    false,
    `ComposableSingletons$UnknownEntryKt$2`.INSTANCE
  )
}
