package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Fallback Branding that contains the values for the fallback message.
 *
 * @param background The background color for the fallback message UI.
 * @param confirmationText The text color for the confirmation text within the fallback message UI.
 * @param confirmationButton The background color for the confirmation dismiss button within the fallback message UI.
 * @param confirmationButtonText The text color for the confirmation button within the fallback message UI.
 */
internal data class FallbackBranding(
    val background: Color,
    val confirmationText: Color,
    val confirmationButton: Color,
    val confirmationButtonText: Color,
) {
    /**
     * Maps roles onto a shared token set rather than color resources, so the result can differ
     * from defaultFallbackBranding. With no argument, default SMIColorTokens() are used. The
     * button text uses onSecondary because it sits on the secondary button background.
     */
    internal constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        background = colorTokens.background,
        confirmationText = colorTokens.onSurface,
        confirmationButton = colorTokens.secondary,
        confirmationButtonText = colorTokens.onSecondary
    )

    companion object {
        // Composable only because colorResource reads resources from the current composition, so
        // this cannot be called outside one.
        @Composable
        fun defaultFallbackBranding(): FallbackBranding {
            return FallbackBranding(
                background = colorResource(id = R.color.smi_fallback_message_background),
                confirmationText = colorResource(id = R.color.smi_fallback_message_confirmation_text),
                confirmationButton = colorResource(id = R.color.smi_fallback_message_confirmation_button),
                confirmationButtonText = colorResource(id = R.color.smi_fallback_message_confirmation_button_text)
            )
        }
    }
}
