/*
 * Keeps two composable lambdas, each built once on first access: a three-argument one that takes
 * an AnimatedVisibilityScope and a two-argument one.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.AnimatedVisibilityScope

internal object `ComposableSingletons$AnimatedProgressIndicatorKt` {
    /**
     * Its key matches the one that ComposableSingletonsAnimatedProgressIndicatorKt1 passes to its
     * P call.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        -191753209,
        false,
        ComposableSingletonsAnimatedProgressIndicatorKt1,
    )

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2110792225,
        false,
        `ComposableSingletons$AnimatedProgressIndicatorKt$2`.INSTANCE,
    )
}
