/*
 * Builds three lambda fields once, on first use of the object, each from composableLambdaInstance with a distinct
 * integer key, false, and the INSTANCE of the companion singleton numbered like it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the form response entry.
 */
object `ComposableSingletons$FormResponseEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    384125841,
    false,
    `ComposableSingletons$FormResponseEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1955091837,
    false,
    `ComposableSingletons$FormResponseEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1395574371,
    false,
    `ComposableSingletons$FormResponseEntryKt$3`.INSTANCE
  )
}
