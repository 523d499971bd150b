/*
 * Builds two lambda fields once, when the object initializes, each from composableLambdaInstance with its own integer
 * key, false, and a numbered companion singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the unknown entry.
 */
object `ComposableSingletons$UnknownEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1693466090,
    false,
    `ComposableSingletons$UnknownEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1982161765,
    false,
    `ComposableSingletons$UnknownEntryKt$2`.INSTANCE
  )
}
