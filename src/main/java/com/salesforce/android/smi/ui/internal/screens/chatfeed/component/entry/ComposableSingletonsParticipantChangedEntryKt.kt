/*
 * Builds two lambda fields once, when the object initializes, each from d_2.b with its own integer
 * key, false, and the INSTANCE of a numbered companion singleton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the participant changed entry.
 */
object `ComposableSingletons$ParticipantChangedEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    -2145306881,
    false,
    `ComposableSingletons$ParticipantChangedEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    1555763543,
    false,
    `ComposableSingletons$ParticipantChangedEntryKt$2`.INSTANCE
  )
}
