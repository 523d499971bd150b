/*
 * Builds three lambda fields once, on first use of the object, each by giving d_2.b a distinct
 * integer key, false, and the INSTANCE of the matching numbered companion singleton.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import Z.k_2
import h0.d_2

/**
 * Cached composable lambdas of the rich link entry.
 */
object `ComposableSingletons$RichLinkEntryKt` {
  internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
    653846944,
    false,
    `ComposableSingletons$RichLinkEntryKt$1`.INSTANCE
  )
  internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
    -594495847,
    false,
    `ComposableSingletons$RichLinkEntryKt$2`.INSTANCE
  )
  internal val lambda_3: Function2<k_2, Int, Unit> = d_2.b(
    -667207538,
    false,
    `ComposableSingletons$RichLinkEntryKt$3`.INSTANCE
  )
}
