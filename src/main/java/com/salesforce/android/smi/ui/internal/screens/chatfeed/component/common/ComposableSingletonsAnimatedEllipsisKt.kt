/*
 * Holds one composable lambda, created once when this object is first accessed and then shared,
 * wrapping the block ComposableSingletons$AnimatedEllipsisKt$1.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$AnimatedEllipsisKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -483836240,
        false,
        `ComposableSingletons$AnimatedEllipsisKt$1`.INSTANCE,
    )
}
