/*
 * Builds four lambda fields once, when the object is first initialized, each by passing composableLambdaInstance a
 * distinct integer key, false, and the INSTANCE of the companion singleton bearing the same
 * number; no field depends on another.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the text entry.
 */
object `ComposableSingletons$TextEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1332449643,
    false,
    `ComposableSingletons$TextEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    147482460,
    false,
    `ComposableSingletons$TextEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    849478840,
    false,
    `ComposableSingletons$TextEntryKt$3`.INSTANCE
  )
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1494601027,
    false,
    `ComposableSingletons$TextEntryKt$4`.INSTANCE
  )
}
