/*
 * Holds the ten colors the Pre Chat screen paints with and offers two ways to fill them: reading
 * Android color resources inside a composition, or mapping one SMIColorTokens palette onto each
 * role. Both paths produce the same data class, so the result is compared, copied and destructured
 * in the same way whichever path built it.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Represents the colors used on the Pre Chat UI.
 */
data class PreChatBranding(
    val prechatBackground: Color,
    val prechatBorder: Color,
    val prechatText: Color,
    val prechatTextActive: Color,
    val prechatButton: Color,
    val prechatButtonActive: Color,
    val prechatButtonText: Color,
    val prechatInputBackground: Color,
    val prechatError: Color,
    val prechatDisabled: Color,
) {
    companion object {
        /**
         * Returns the default colors for the Pre Chat
         */
        @Composable
        fun defaultPreChatBranding() = PreChatBranding(
            prechatBackground = colorResource(id = R.color.smi_prechat_background),
            prechatBorder = colorResource(id = R.color.smi_prechat_border),
            prechatText = colorResource(id = R.color.smi_prechat_text),
            prechatTextActive = colorResource(id = R.color.smi_prechat_text_active),
            prechatButton = colorResource(id = R.color.smi_prechat_button),
            prechatButtonActive = colorResource(id = R.color.smi_prechat_button_active),
            prechatButtonText = colorResource(id = R.color.smi_prechat_button_text),
            prechatInputBackground = colorResource(id = R.color.smi_prechat_input_background),
            prechatError = colorResource(id = R.color.smi_prechat_error),
            prechatDisabled = colorResource(id = R.color.smi_prechat_disabled),
        )
    }

    /**
     * Builds the branding from tokens without needing a composition. Several roles share one
     * token: border and text both take onPrimary, and textActive and button both take secondary,
     * so changing one token moves both roles. Calling it with no argument uses SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        prechatBackground = colorTokens.background,
        prechatBorder = colorTokens.onPrimary,
        prechatText = colorTokens.onPrimary,
        prechatTextActive = colorTokens.secondary,
        prechatButton = colorTokens.secondary,
        prechatButtonActive = colorTokens.secondaryActive,
        prechatButtonText = colorTokens.onSecondary,
        prechatInputBackground = colorTokens.surface,
        prechatError = colorTokens.error,
        prechatDisabled = colorTokens.surfaceSecondary,
    )
}
