/*
 * Holds a single composable lambda, built untracked once on first access and reused afterward,
 * whose body is ComposableSingletons$CitationsFooterKt$1.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CitationsFooterKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        352199343,
        false,
        `ComposableSingletons$CitationsFooterKt$1`.INSTANCE,
    )
}
