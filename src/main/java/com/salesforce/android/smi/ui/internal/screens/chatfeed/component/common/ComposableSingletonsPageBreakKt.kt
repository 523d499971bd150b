/*
 * Holds two composable lambdas, each built once on first access: lambda_1 takes a RowScope and
 * lambda_2 does not.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$PageBreakKt` {
    /**
     * Its body is the ComposableSingletonsPageBreakKt1 object, and its key equals the one that
     * object passes to P.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1431390757,
        false,
        ComposableSingletonsPageBreakKt1,
    )

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1938795784,
        false,
        `ComposableSingletons$PageBreakKt$2`.INSTANCE,
    )
}
