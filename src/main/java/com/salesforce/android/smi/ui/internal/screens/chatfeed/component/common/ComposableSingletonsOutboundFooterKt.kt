/*
 * Holds six composable lambdas, each created untracked once on first access of the object and
 * reused after that. Field lambda_N wraps block $N for N from 1 to 6, so here the numbering lines
 * up.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$OutboundFooterKt` {

    /**
     * The first argument is the key this lambda is created with, and each field here has its own
     * key.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1622600570,
        false,
        `ComposableSingletons$OutboundFooterKt$1`.INSTANCE,
    )

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2033971446,
        false,
        `ComposableSingletons$OutboundFooterKt$2`.INSTANCE,
    )

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1791914204,
        false,
        `ComposableSingletons$OutboundFooterKt$3`.INSTANCE,
    )

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        338651340,
        false,
        `ComposableSingletons$OutboundFooterKt$4`.INSTANCE,
    )

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1276131160,
        false,
        `ComposableSingletons$OutboundFooterKt$5`.INSTANCE,
    )

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2052994601,
        false,
        `ComposableSingletons$OutboundFooterKt$6`.INSTANCE,
    )
}
