/*
 * Builds three lambda fields once, each by handing composableLambdaInstance a distinct integer key, false, and the
 * INSTANCE of its numbered companion singleton; the object holds no other state.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the pre-chat entry.
 */
object `ComposableSingletons$PreChatEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1885099283,
    false,
    `ComposableSingletons$PreChatEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -898079352,
    false,
    `ComposableSingletons$PreChatEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    60317897,
    false,
    `ComposableSingletons$PreChatEntryKt$3`.INSTANCE
  )
}
