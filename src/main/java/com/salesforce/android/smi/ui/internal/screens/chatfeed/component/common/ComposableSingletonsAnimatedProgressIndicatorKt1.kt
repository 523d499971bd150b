/*
 * Supplies the body for lambda_1 of ComposableSingletons$AnimatedProgressIndicatorKt, which draws
 * AnimatedProgressIndicator with the composer it receives.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

internal object ComposableSingletonsAnimatedProgressIndicatorKt1 : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The P call before drawing and the O call after it are guarded by the same H() test, so
        // they stay paired around the indicator call.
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
