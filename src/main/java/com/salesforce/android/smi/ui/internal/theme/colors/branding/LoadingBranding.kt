package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Loading Branding that contains the values for the loading screen.
 *
 * @property textPlaceholder Color for loading text.
 * @property sentBubbleBackground Loading bubble color for sent message.
 * @property receivedBubbleBackground Loading bubble color for received message.
 * @property avatar Loading avatar color.
 * @property background Background color.
 * @property inputTextPlaceholder Color for loading input text.
 */
internal data class LoadingBranding(
    val textPlaceholder: Color,
    val sentBubbleBackground: Color,
    val receivedBubbleBackground: Color,
    val avatar: Color,
    val background: Color,
    val inputTextPlaceholder: Color,
) {
    /**
     * Several roles share one token: both text placeholders and the sent bubble use
     * surfaceSecondary, while the received bubble and avatar use onBackground, so changing a token
     * moves them together. With no argument, default SMIColorTokens() are used.
     */
    internal constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        textPlaceholder = colorTokens.surfaceSecondary,
        sentBubbleBackground = colorTokens.surfaceSecondary,
        receivedBubbleBackground = colorTokens.onBackground,
        avatar = colorTokens.onBackground,
        background = colorTokens.background,
        inputTextPlaceholder = colorTokens.surfaceSecondary
    )

    companion object {
        // Each role reads its own color resource, so unlike the token constructor these roles can
        // diverge. colorResource needs a composition to resolve them.
        @Composable
        fun defaultLoadingBranding() = LoadingBranding(
            textPlaceholder = colorResource(R.color.smi_loading_screen_text_placeholder),
            sentBubbleBackground = colorResource(R.color.smi_loading_screen_sent_bubble_background),
            receivedBubbleBackground = colorResource(R.color.smi_loading_screen_received_bubble_background),
            avatar = colorResource(R.color.smi_loading_screen_avatar),
            background = colorResource(R.color.smi_loading_screen_background),
            inputTextPlaceholder = colorResource(R.color.smi_loading_screen_input_text_placeholder)
        )
    }
}
