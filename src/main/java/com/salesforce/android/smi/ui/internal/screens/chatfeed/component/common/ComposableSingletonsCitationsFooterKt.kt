package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import Z.k_2
import h0.d_2

internal object `ComposableSingletons$CitationsFooterKt` {
    /**
     * Created once when the object is first touched, and every read returns that same value.
     */
    internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
        352199343,
        false,
        `ComposableSingletons$CitationsFooterKt$1`.INSTANCE,
    )
}
