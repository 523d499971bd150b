/*
 * Holds reusable content lambdas, grouped into one nested object per component. Each property is
 * built once, when its nested object is first accessed, by passing composableLambdaInstance a distinct number, false
 * and a lambda, so every caller shares the same instance. Only the first
 * AutomatedMessageContainerKt entry has its body written here.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {
    /**
     * The first entry takes a content lambda plus the composer and flags; every other entry takes
     * only the composer and flags.
     */
    internal object AutomatedMessageContainerKt {
        // Wraps the given content and invokes it with the composer's changed flags
        internal val `lambda-1`: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
            composableLambdaInstance(157796360, false) { content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
                var changed = changed
                // If bits 2 and 4 are both clear, sets one of them from composer.C(content): true
                // gives 4 and false gives 2, so changed 0 with true becomes 4.
                if ((changed and 6) == 0) changed = changed or (if (composer.C(content)) 4 else 2)
                // When changed masked with 19 equals exactly 18 and composer.h() is true, only
                // composer.J() runs and content is skipped; changed 4 masks to 0, so content runs.
                if ((changed and 19) == 18 && composer.h()) composer.J()
                else {
                    // P and O wrap the content call and run only when H() is true; P gets the same
                    // number passed to composableLambdaInstance and a label string.
                    if (Z.n_2.H()) Z.n_2.P(
                        157796360,
                        changed,
                        -1,
                        "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ComposableSingletons\$AutomatedMessageContainerKt.lambda-1.<anonymous> (AutomatedMessageContainer.kt:83)"
                    )
                    // Only bits under mask 14 are forwarded, so changed 4 reaches content as 4 and
                    // changed 18 reaches it as 2.
                    content(composer, changed and 14)
                    if (Z.n_2.H()) Z.n_2.O()
                }
            }

        internal val `lambda-2`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1956588994, false,
                automatedMessageContainerLambda2)

        internal val `lambda-3`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(931268340, false,
                automatedMessageContainerLambda3)
    }

    internal object ComposedEntryContainerKt {
        internal val `lambda-1`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(126849417, false,
                composedEntryContainerLambda1)

        internal val `lambda-2`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(700463610, false,
                composedEntryContainerLambda2)

        internal val `lambda-3`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(2020639980, false,
                composedEntryContainerLambda3)

        internal val `lambda-4`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(89518935, false,
                composedEntryContainerLambda4)

        internal val `lambda-5`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-780797713, false,
                composedEntryContainerLambda5)
    }

    internal object NotificationBadgeKt {
        internal val `lambda-1`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(649494509, false,
                notificationBadgeLambda1)

        internal val `lambda-2`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-533842997, false,
                notificationBadgeLambda2)

        internal val `lambda-3`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-895036591, false,
                notificationBadgeLambda3)
    }

    internal object ServiceUnavailableBannerKt {
        internal val `lambda-1`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(287609554, false,
                serviceUnavailableBannerLambda1)

        internal val `lambda-2`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(29737812, false, serviceUnavailableBannerLambda2)

        internal val `lambda-3`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-986828756, false,
                serviceUnavailableBannerLambda3)
    }

    internal object SyntheticEntryContainerKt {
        internal val `lambda-1`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1868151500, false,
                syntheticEntryContainerLambda1)

        internal val `lambda-2`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1329227285, false,
                syntheticEntryContainerLambda2)

        internal val `lambda-3`: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-2096084117, false,
                syntheticEntryContainerLambda3)
    }
}
