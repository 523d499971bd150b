package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import Af.n_2
import C.c0_2
import Z.k_2
import h0.d_2

internal object `ComposableSingletons$PageBreakKt` {
    /**
     * Key 1431390757 is the same one ComposableSingletonsPageBreakKt1 passes to Z.n_2.P, so change
     * both together.
     */
    internal val lambda_1: n_2<c0_2, k_2, Int, Unit> = d_2.b(
        1431390757,
        false,
        ComposableSingletonsPageBreakKt1,
    )

    internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
        1938795784,
        false,
        `ComposableSingletons$PageBreakKt$2`.INSTANCE,
    )
}
