/*
 * Builds two lambda fields once, at object initialization, each by handing composableLambdaInstance its own integer
 * key, false, and a numbered companion singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the system message text entry.
 */
object `ComposableSingletons$SystemMessageTextEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -2068868817,
    false,
    `ComposableSingletons$SystemMessageTextEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    649726645,
    false,
    `ComposableSingletons$SystemMessageTextEntryKt$2`.INSTANCE
  )
}
