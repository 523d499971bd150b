package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import Z.k_2
import h0.d_2

internal object `ComposableSingletons$InboundFooterKt` {
    /**
     * Both values are built together when the object initializes: lambda_1 from $1 and lambda_2
     * from $2.
     */
    internal val lambda_1: Function2<k_2, Int, Unit> = d_2.b(
        859879726,
        false,
        `ComposableSingletons$InboundFooterKt$1`.INSTANCE,
    )

    internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
        1472329050,
        false,
        `ComposableSingletons$InboundFooterKt$2`.INSTANCE,
    )
}
