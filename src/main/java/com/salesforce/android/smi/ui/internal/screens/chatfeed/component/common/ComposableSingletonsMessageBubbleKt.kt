/*
 * Holds twelve composable lambdas, each created untracked once when the object is first accessed
 * and then shared by every caller. The field number and the suffix of the wrapped block do not
 * line up, so check which block a field wraps before changing it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$MessageBubbleKt` {
    /**
     * Only lambda_1 wraps the block with its own number, $1.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        90490524,
        false,
        `ComposableSingletons$MessageBubbleKt$1`.INSTANCE,
    )

    /**
     * From here through lambda_9, the block suffix runs three ahead of the field number: lambda_2
     * wraps $5 and lambda_9 wraps $12.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        368563035,
        false,
        `ComposableSingletons$MessageBubbleKt$5`.INSTANCE,
    )

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -53784365,
        false,
        `ComposableSingletons$MessageBubbleKt$6`.INSTANCE,
    )

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -23471116,
        false,
        `ComposableSingletons$MessageBubbleKt$7`.INSTANCE,
    )

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -646983091,
        false,
        `ComposableSingletons$MessageBubbleKt$8`.INSTANCE,
    )

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1478165800,
        false,
        `ComposableSingletons$MessageBubbleKt$9`.INSTANCE,
    )

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        457372553,
        false,
        `ComposableSingletons$MessageBubbleKt$10`.INSTANCE,
    )

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1094011252,
        false,
        `ComposableSingletons$MessageBubbleKt$11`.INSTANCE,
    )
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        361094929,
        false,
        `ComposableSingletons$MessageBubbleKt$12`.INSTANCE,
    )
    /**
     * The last three fields take the low suffixes that the earlier fields skipped: lambda_10 wraps
     * $2, lambda_11 wraps $3 and lambda_12 wraps $4.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1218724656,
        false,
        `ComposableSingletons$MessageBubbleKt$2`.INSTANCE,
    )
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1871438502,
        false,
        `ComposableSingletons$MessageBubbleKt$3`.INSTANCE,
    )
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1131290461,
        false,
        `ComposableSingletons$MessageBubbleKt$4`.INSTANCE,
    )
}
