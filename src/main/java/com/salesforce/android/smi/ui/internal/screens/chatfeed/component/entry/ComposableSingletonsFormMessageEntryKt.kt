/*
 * Builds a single lambda field once, from composableLambdaInstance given one integer key, false, and a companion
 * singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the form message entry.
 */
object `ComposableSingletons$FormMessageEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    382862901,
    false,
    `ComposableSingletons$FormMessageEntryKt$1`.INSTANCE
  )
}
