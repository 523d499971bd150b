/*
 * Builds one lambda field once, by passing composableLambdaInstance an integer key, false, and a companion
 * singleton's INSTANCE.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the system message web view entry.
 */
object `ComposableSingletons$SystemMessageWebViewEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -410517505,
    false,
    `ComposableSingletons$SystemMessageWebViewEntryKt$1`.INSTANCE
  )
}
