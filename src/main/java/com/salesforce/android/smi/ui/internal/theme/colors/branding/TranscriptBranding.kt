/*
 * Holds the ten colors the Transcript screen uses for its background, text, leave and cancel
 * buttons and progress indicator. It can be filled from Android color resources inside a
 * composition, or from an SMIColorTokens palette outside one. Either way, callers receive the same
 * immutable data class and can adjust single roles with copy.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Represents the colors used on the Transcript UI.
 */
data class TranscriptBranding(
    val background: Color,
    val text: Color,
    val buttonLeave: Color,
    val buttonLeaveText: Color,
    val buttonLeaveBorder: Color,
    val buttonCancel: Color,
    val buttonCancelText: Color,
    val buttonCancelBorder: Color,
    val progressIndicator: Color,
    val progressIndicatorBackground: Color,
) {
    companion object {
        /**
         * Returns the default colors for the Transcript
         */
        @Composable
        fun defaultTranscriptBranding() = TranscriptBranding(
            background = colorResource(id = R.color.smi_transcript_background),
            text = colorResource(id = R.color.smi_transcript_text),
            buttonLeave = colorResource(id = R.color.smi_transcript_button_leave),
            buttonLeaveText = colorResource(id = R.color.smi_transcript_button_leave_text),
            buttonLeaveBorder = colorResource(id = R.color.smi_transcript_button_leave_border),
            buttonCancel = colorResource(id = R.color.smi_transcript_button_cancel),
            buttonCancelText = colorResource(id = R.color.smi_transcript_button_cancel_text),
            buttonCancelBorder = colorResource(id = R.color.smi_transcript_button_cancel_border),
            progressIndicator = colorResource(id = R.color.smi_transcript_progress_indicator),
            progressIndicatorBackground = colorResource(id = R.color.smi_transcript_progress_indicator_background),
        )
    }

    /**
     * The leave button is drawn in secondary with onSecondary text and border, while the progress
     * indicator swaps those two tokens: onSecondary on a secondary track. The cancel button
     * instead uses surface with onSurface text and a surfaceVariant border, so editing secondary
     * or onSecondary recolors both the leave button and the progress indicator.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        background = colorTokens.background,
        text = colorTokens.onSurface,
        buttonLeave = colorTokens.secondary,
        buttonLeaveText = colorTokens.onSecondary,
        buttonLeaveBorder = colorTokens.onSecondary,
        buttonCancel = colorTokens.surface,
        buttonCancelText = colorTokens.onSurface,
        buttonCancelBorder = colorTokens.surfaceVariant,
        progressIndicator = colorTokens.onSecondary,
        progressIndicatorBackground = colorTokens.secondary,
    )
}
