/*
 * Builds three lambda fields once, when the object is first initialized, each by passing d_2.b a
 * distinct integer key, false, and the INSTANCE of its numbered companion singleton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the attachment entry.
 */
object `ComposableSingletons$AttachmentEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    -1198412073,
    false,
    `ComposableSingletons$AttachmentEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    240898268,
    false,
    `ComposableSingletons$AttachmentEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<k_2, Int, Unit> = d_2.b(
    -1340956454,
    false,
    `ComposableSingletons$AttachmentEntryKt$3`.INSTANCE
  )
}
