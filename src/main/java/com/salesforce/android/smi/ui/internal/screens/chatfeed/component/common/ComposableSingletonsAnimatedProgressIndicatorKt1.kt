package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import Af.n_2
import Z.k_2
import u.e_2

internal object ComposableSingletonsAnimatedProgressIndicatorKt1 : n_2<e_2, k_2, Int, Unit> {
    override fun invoke(animatedVisibilityScope: e_2, composer: k_2, changed: Int) {
        // Z.n_2.P and Z.n_2.O run only when Z.n_2.H() is true. They always come as a pair around
        // the single AnimatedProgressIndicator call.
        if (Z.n_2.H()) {
            Z.n_2.P(
                -191753209,
                changed,
                -1,
                "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.ComposableSingletons\$AnimatedProgressIndicatorKt.lambda-1.<anonymous> (AnimatedProgressIndicator.kt:104)",
            )
        }
        AnimatedProgressIndicatorKt.AnimatedProgressIndicator(0, composer, 0, 1)
        if (Z.n_2.H()) {
            Z.n_2.O()
        }
    }
}
