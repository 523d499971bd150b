package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.view.View

import androidx.compose.ui.window.j_2
import androidx.core.view.P0_2
import androidx.core.view.p1_2
import androidx.core.view.t0_2

/**
 * Null when the view's parent is not a j_2, which makes the toggles below no-ops.
 */
internal val View.dialogWindowProvider: j_2?
    get() = this.parent as? j_2

internal fun View.hideSystemUI(dimAmount: Float = 1f): p1_2? {
    return toggleSystemUI(this, false, dimAmount)
}

internal fun View.showSystemUI(): p1_2? {
    return toggleSystemUI(this, true)
}

/**
 * Returns null, and leaves the dim untouched, when no dialog window is found. Showing also resets
 * the dim to the default 1f.
 */
private fun toggleSystemUI(
    view: View,
    isVisible: Boolean,
    dimAmount: Float = 1f
): p1_2? {
    val window = view.dialogWindowProvider?.window ?: return null
    window.setDimAmount(dimAmount)
    // The controller is returned so callers can adjust it further.
    val windowInsetsControllerCompat = t0_2.a(window, window.decorView)
    // Show or hide the bars and set the matching bar behaviour
    with(windowInsetsControllerCompat) {
        if (isVisible) {
            show(P0_2.s_2.g())
            show(P0_2.s_2.f())
            systemBarsBehavior = p1_2.BEHAVIOR_DEFAULT
        } else {
            hide(P0_2.s_2.g())
            hide(P0_2.s_2.f())
            // Hidden bars can still be revealed temporarily by a swipe.
            systemBarsBehavior = p1_2.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    return windowInsetsControllerCompat
}
