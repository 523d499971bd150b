/*
 * Builds two lambda fields once, at object initialization, each from composableLambdaInstance with its own integer
 * key, false, and a numbered companion singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the date break entry.
 */
object `ComposableSingletons$DateBreakEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1094093628,
    false,
    `ComposableSingletons$DateBreakEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1987527989,
    false,
    `ComposableSingletons$DateBreakEntryKt$2`.INSTANCE
  )
}
