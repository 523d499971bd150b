package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import Z.k_2
import h0.d_2

internal object `ComposableSingletons$AnimatedEllipsisKt` {
    /**
     * Built once, the first time this object is accessed, and then shared by every caller.
     */
    internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
        -483836240,
        false,
        `ComposableSingletons$AnimatedEllipsisKt$1`.INSTANCE,
    )
}
