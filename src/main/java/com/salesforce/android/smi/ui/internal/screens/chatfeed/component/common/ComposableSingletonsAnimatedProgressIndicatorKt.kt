package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import Af.n_2
import Z.k_2
import h0.d_2
import u.e_2

internal object `ComposableSingletons$AnimatedProgressIndicatorKt` {
    /**
     * Key -191753209 matches the one ComposableSingletonsAnimatedProgressIndicatorKt1 passes to
     * Z.n_2.P, so change both together.
     */
    internal val lambda_1: n_2<e_2, k_2, Int, Unit> = d_2.b(
        -191753209,
        false,
        ComposableSingletonsAnimatedProgressIndicatorKt1,
    )

    internal val lambda_2: Function2<k_2, Int, Unit> = d_2.b(
        -2110792225,
        false,
        `ComposableSingletons$AnimatedProgressIndicatorKt$2`.INSTANCE,
    )
}
