/*
 * Supplies the RowScope body for lambda_1 of ComposableSingletons$PageBreakKt, which draws the
 * fixed text "Test Text" unless the test on changed leads to J().
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.RowScope
import W.d1_2
import androidx.compose.runtime.Composer

internal object ComposableSingletonsPageBreakKt1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(pageBreakScope: RowScope, composer: Composer, changed: Int) {
        // The mask keeps bits 0x10 and 0x01. With changed = 16 the masked value is 16, so
        // composer.h() decides the branch, while changed = 0 or 17 always takes the drawing
        // branch.
        if (changed and 0x11 != 16 || !composer.h()) {
            if (Z.n_2.H()) {
                Z.n_2.P(
                    1431390757,
                    changed,
                    -1,
                    "com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.ComposableSingletons\$PageBreakKt.lambda-1.<anonymous> (PageBreak.kt:56)",
                )
            }
            d1_2.b(
                "Test Text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070,
            )
            if (Z.n_2.H()) {
                Z.n_2.O()
            }
        } else {
            composer.J()
        }
    }
}
