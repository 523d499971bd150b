/*
 * Builds three lambda fields once, when the object is first initialized, each by passing composableLambdaInstance a
 * distinct integer key, false, and the INSTANCE of its numbered companion singleton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambdas of the attachment entry.
 */
object `ComposableSingletons$AttachmentEntryKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1198412073,
    false,
    `ComposableSingletons$AttachmentEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    240898268,
    false,
    `ComposableSingletons$AttachmentEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1340956454,
    false,
    `ComposableSingletons$AttachmentEntryKt$3`.INSTANCE
  )
}
