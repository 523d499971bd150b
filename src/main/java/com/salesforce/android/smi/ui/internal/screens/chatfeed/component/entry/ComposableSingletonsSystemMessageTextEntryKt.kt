/*
 * Builds two lambda fields once, at object initialization, each by handing d_2.b its own integer
 * key, false, and a numbered companion singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the system message text entry.
 */
object `ComposableSingletons$SystemMessageTextEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    -2068868817,
    false,
    `ComposableSingletons$SystemMessageTextEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    649726645,
    false,
    `ComposableSingletons$SystemMessageTextEntryKt$2`.INSTANCE
  )
}
