/*
 * Groups the colors used by the in-chat message search screens into one value object, with one
 * color for each element such as the input bar, the highlight borders, the history list, the
 * results, the empty state, the avatar and links. There are two ways to fill it. The secondary
 * constructor derives every slot from an SMIColorTokens set, defaulting to a fresh
 * SMIColorTokens(). Several slots share one token there: for example, highlightBorderAgent and
 * highlightBorderUser both take highlight, and eight slots take onSurface. The companion factory
 * instead reads a separate Android color resource for each slot. Because the class is marked
 * @Immutable, Compose may treat an instance as unchanging, so callers replace it with a copy
 * rather than mutating it.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Message in-chat search colors for various elements in chat.
 */
@Immutable
data class MessageSearchBranding(

    val inputBar: Color,
    val inputBackground: Color,
    val inputPlaceholder: Color,
    val highlightBorderAgent: Color,
    val highlightBorderUser: Color,
    val historyHeader: Color,
    val historyText: Color,
    val historyDismiss: Color,
    val resultText: Color,
    val resultTimestamp: Color,
    val emptyIcon: Color,
    val emptyHeader: Color,
    val emptyText: Color,
    val avatarIconForeground: Color,
    val avatarIconBackground: Color,
    val urlText: Color,
) {

    /**
     * @param colorTokens Default color tokens to use throughout chat
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        inputBar = colorTokens.onBackgroundSemiTransparent,
        inputBackground = colorTokens.surface,
        inputPlaceholder = colorTokens.onBackground,
        highlightBorderAgent = colorTokens.highlight,
        highlightBorderUser = colorTokens.highlight,
        historyHeader = colorTokens.onSurface,
        historyText = colorTokens.onSurface,
        historyDismiss = colorTokens.onSurface,
        resultText = colorTokens.onSurface,
        resultTimestamp = colorTokens.onBackground,
        emptyIcon = colorTokens.onSurface,
        emptyHeader = colorTokens.onSurface,
        emptyText = colorTokens.onSurface,
        avatarIconForeground = colorTokens.onSurface,
        avatarIconBackground = colorTokens.surface,
        urlText = colorTokens.secondary,
    )

    /**
     * defaultMessageSearchBranding resolves all sixteen colors through colorResource, so it must
     * be called from within a composition. Each slot has its own resource, so agent and user
     * highlight borders can differ here even though the token-based constructor gives both the
     * same highlight color.
     */
    companion object {
        /**
         * @return [MessageSearchBranding] populated with default Salesforce colors.
         */
        @Composable
        fun defaultMessageSearchBranding() = MessageSearchBranding(
            inputBar = colorResource(R.color.smi_message_search_input_bar),
            inputBackground = colorResource(R.color.smi_message_search_input_background),
            inputPlaceholder = colorResource(R.color.smi_message_search_input_placeholder),
            highlightBorderAgent = colorResource(R.color.smi_message_search_highlight_border_agent),
            highlightBorderUser = colorResource(R.color.smi_message_search_highlight_border_user),
            historyHeader = colorResource(R.color.smi_message_search_history_header),
            historyText = colorResource(R.color.smi_message_search_history_text),
            historyDismiss = colorResource(R.color.smi_message_search_history_dismiss),
            resultText = colorResource(R.color.smi_message_search_result_text),
            resultTimestamp = colorResource(R.color.smi_message_search_result_timestamp),
            emptyIcon = colorResource(R.color.smi_message_search_empty_icon),
            emptyHeader = colorResource(R.color.smi_message_search_empty_header),
            emptyText = colorResource(R.color.smi_message_search_empty_text),
            avatarIconForeground = colorResource(R.color.smi_message_search_avatar_icon_foreground),
            avatarIconBackground = colorResource(R.color.smi_message_search_avatar_icon_background),
            urlText = colorResource(R.color.smi_message_search_url_text),
        )
    }
}
