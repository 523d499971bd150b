/*
 * Holds two composable lambdas, each built untracked once on first access of the object and then
 * shared; lambda_1 wraps block $1 and lambda_2 wraps block $2.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$InboundFooterKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        859879726,
        false,
        `ComposableSingletons$InboundFooterKt$1`.INSTANCE,
    )

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1472329050,
        false,
        `ComposableSingletons$InboundFooterKt$2`.INSTANCE,
    )
}
