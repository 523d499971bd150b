/*
 * Builds two lambda fields once, when the object initializes, each from composableLambdaInstance with its own integer
 * key, false, and the INSTANCE of a numbered companion singleton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the participant changed entry.
 */
object `ComposableSingletons$ParticipantChangedEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -2145306881,
    false,
    `ComposableSingletons$ParticipantChangedEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1555763543,
    false,
    `ComposableSingletons$ParticipantChangedEntryKt$2`.INSTANCE
  )
}
