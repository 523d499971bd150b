/*
 * Shows or hides two window inset types on the window of the dialog that hosts a view, and sets
 * that window's dim amount. Both public extensions go through one private helper that finds the
 * window through the view's parent. When that parent is not a DialogWindowProvider, they return
 * null and change nothing. Otherwise they return the insets controller they used.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.view.View

import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Null when the view's parent is not a DialogWindowProvider, which makes the toggles below no-ops.
 */
internal val View.dialogWindowProvider: DialogWindowProvider?
    get() = this.parent as? DialogWindowProvider

/**
 * Hidden bars can reappear for a moment on a swipe; dimAmount defaults to 1.
 */
internal fun View.hideSystemUI(dimAmount: Float = 1f): WindowInsetsControllerCompat? {
    return toggleSystemUI(this, false, dimAmount)
}

/**
 * Passes no dim amount, so showing always resets the window's dim to 1.
 */
internal fun View.showSystemUI(): WindowInsetsControllerCompat? {
    return toggleSystemUI(this, true)
}

private fun toggleSystemUI(
    view: View,
    isVisible: Boolean,
    dimAmount: Float = 1f
): WindowInsetsControllerCompat? {
    // Returns before any window state is touched when no dialog window is found.
    val window = view.dialogWindowProvider?.window ?: return null
    window.setDimAmount(dimAmount)
    val windowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.decorView)
    // Show or hide the bars and set the matching bar behaviour
    with(windowInsetsControllerCompat) {
        if (isVisible) {
            show(WindowInsetsCompat.Type.g())
            show(WindowInsetsCompat.Type.f())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        } else {
            hide(WindowInsetsCompat.Type.g())
            hide(WindowInsetsCompat.Type.f())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    return windowInsetsControllerCompat
}
