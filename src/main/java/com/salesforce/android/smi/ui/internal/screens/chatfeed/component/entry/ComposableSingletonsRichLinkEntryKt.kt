/*
 * Builds three lambda fields once, on first use of the object, each by giving composableLambdaInstance a distinct
 * integer key, false, and the INSTANCE of the matching numbered companion singleton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the rich link entry.
 */
object `ComposableSingletons$RichLinkEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    653846944,
    false,
    `ComposableSingletons$RichLinkEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -594495847,
    false,
    `ComposableSingletons$RichLinkEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -667207538,
    false,
    `ComposableSingletons$RichLinkEntryKt$3`.INSTANCE
  )
}
