/*
 * Bundles the branding for every SMI screen area into one immutable value, built either from a
 * single color-token set or from each section's own default. Because this is a data class, two
 * token sets compare equal only when all nine sections are equal.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CarouselBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CommonBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FallbackBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FormBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.LoadingBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.OptionsBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.PreChatBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.TranscriptBranding

data class SMIBrandingTokens(
    val common: CommonBranding,
    val loading: LoadingBranding,
    val fallback: FallbackBranding,
    val preChat: PreChatBranding,
    val chatFeed: ChatFeedBranding,
    val options: OptionsBranding,
    val form: FormBranding,
    val carousel: CarouselBranding,
    val transcript: TranscriptBranding,
) {
    /**
     * Passes one SMIColorTokens instance to all nine section constructors, so the whole UI shares
     * one token source. With no argument, a freshly built SMIColorTokens is used.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        CommonBranding(colorTokens),
        LoadingBranding(colorTokens),
        FallbackBranding(colorTokens),
        PreChatBranding(colorTokens),
        ChatFeedBranding(colorTokens),
        OptionsBranding(colorTokens),
        FormBranding(colorTokens),
        CarouselBranding(colorTokens),
        TranscriptBranding(colorTokens),
    )

    companion object {
        // Marked @Composable, so it can only be called during composition. The named arguments are
        // listed in a different order from the primary constructor's parameters, but naming each
        // one still puts every default into its matching field.
        @Composable
        fun defaultBrandingTokens() = SMIBrandingTokens(
            common = CommonBranding.defaultCommonBranding(),
            fallback = FallbackBranding.defaultFallbackBranding(),
            loading = LoadingBranding.defaultLoadingBranding(),
            preChat = PreChatBranding.defaultPreChatBranding(),
            chatFeed = ChatFeedBranding.defaultChatFeedBranding(),
            options = OptionsBranding.defaultOptionsBranding(),
            form = FormBranding.defaultFormBranding(),
            carousel = CarouselBranding.defaultCarouselBranding(),
            transcript = TranscriptBranding.defaultTranscriptBranding(),
        )
    }
}
