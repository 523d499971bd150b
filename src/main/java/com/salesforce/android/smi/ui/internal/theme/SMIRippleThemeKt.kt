/*
 * Builds Material 3 ripple settings whose color and all four state alphas come from one base
 * color; the default reads the branding button focus background during composition.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun createRippleTheme(baseColor: Color): RippleConfiguration {
    // For example, a base color at alpha 0.12 gives 0.12 for dragged, focused, hovered and pressed
    // alike, and the color is passed on unchanged.
    val rippleAlpha = baseColor.alpha
    return RippleConfiguration(
        rippleAlpha = rippleAlpha.let {
            RippleAlpha(
                draggedAlpha = it,
                focusedAlpha = it,
                hoveredAlpha = it,
                pressedAlpha = it,
            )
        },
        color = baseColor,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
val DefaultRippleTheme: RippleConfiguration
    @Composable
    get() = createRippleTheme(MaterialTheme.branding.common.buttonFocusBackground)
