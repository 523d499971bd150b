/*
 * Holds the twelve colors that style the carousel, and offers two ways to fill them. The secondary
 * constructor maps every field from one SMIColorTokens. Titles use onPrimary, and accents such as
 * button text, the active indicator, the selected highlight and the icon background use secondary.
 * Disabled text and the inactive indicator use onBackground, the button and carousel backgrounds
 * use surface, and the image background uses primary. Fields that share a token always change
 * together. The primary constructor has no defaults, so CarouselBranding() with no arguments
 * resolves to the secondary constructor with SMIColorTokens(). The companion factory reads each
 * color from its own color resource instead.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Internal data class holding the colors used by the carousel UI component.
 */
@Immutable
internal data class CarouselBranding(
    val carouselTitleText: Color,
    val carouselSubTitleText: Color,
    val carouselButtonText: Color,
    val carouselButtonTextDisabled: Color,
    val carouselButtonBackground: Color,
    val carouselBackground: Color,
    val carouselProgressIndicatorActive: Color,
    val carouselProgressIndicatorInActive: Color,
    val carouselSelectedHighlight: Color,
    val carouselSelectedIconForeground: Color,
    val carouselSelectedIconBackground: Color,
    val carouselImageBackground: Color,
) {
    // Derives the carousel colors from the given color tokens
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        carouselTitleText = colorTokens.onPrimary,
        carouselSubTitleText = colorTokens.onPrimary,
        carouselButtonText = colorTokens.secondary,
        carouselButtonTextDisabled = colorTokens.onBackground,
        carouselButtonBackground = colorTokens.surface,
        carouselBackground = colorTokens.surface,
        carouselProgressIndicatorActive = colorTokens.secondary,
        carouselProgressIndicatorInActive = colorTokens.onBackground,
        carouselSelectedHighlight = colorTokens.secondary,
        carouselSelectedIconForeground = colorTokens.onSecondary,
        carouselSelectedIconBackground = colorTokens.secondary,
        carouselImageBackground = colorTokens.primary,
    )

    /**
     * Has the factory for the resource-backed carousel colors, which is an alternative to deriving
     * them from color tokens.
     */
    internal companion object {
        // This must run inside a composable because colorResource reads the resources of the
        // current composition. Each field has its own resource, so fields that share a token under
        // the constructor, such as the four secondary-based ones, can differ here. The values do
        // not depend on any SMIColorTokens.
        @Composable
        fun defaultCarouselBranding() = CarouselBranding(
            carouselTitleText = colorResource(R.color.smi_carousel_title_text),
            carouselSubTitleText = colorResource(R.color.smi_carousel_sub_title_text),
            carouselButtonText = colorResource(R.color.smi_carousel_button_text),
            carouselButtonTextDisabled = colorResource(R.color.smi_carousel_button_text_disabled),
            carouselButtonBackground = colorResource(R.color.smi_carousel_button_background),
            carouselBackground = colorResource(R.color.smi_carousel_background),
            carouselProgressIndicatorActive = colorResource(R.color.smi_carousel_progress_indicator_active),
            carouselProgressIndicatorInActive = colorResource(R.color.smi_carousel_progress_indicator_inactive),
            carouselSelectedHighlight = colorResource(R.color.smi_carousel_selected_highlight),
            carouselSelectedIconForeground = colorResource(R.color.smi_carousel_selected_icon_foreground),
            carouselSelectedIconBackground = colorResource(R.color.smi_carousel_selected_icon_background),
            carouselImageBackground = colorResource(R.color.smi_carousel_image_background),
        )
    }
}
