/*
 * Collects every color used by the options screen: the message search item, the participant client
 * menu and its buttons, and the end chat confirmation with its confirm and cancel buttons. The
 * primary constructor is private, so outside code builds instances in one of two ways. The public
 * secondary constructor maps roles from SMIColorTokens onto the fields and needs no composition.
 * The composable factory in the companion reads each field from its own Android color resource.
 * Both paths fill the nested MessageSearchBranding in the same way as the rest of the object,
 * either from the same tokens or from its own default resources.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Provides color information for the Options Item
 *
 * ### [messageSearch]
 * Colors used for the Message Search Item in Options screen.
 *
 * ### [participantClientMenuBackground]
 * Background for client menu button.
 *
 * ### [participantClientMenuItemText]
 * Text color inside menu item.
 *
 * ### [participantClientMenuItemBackground]
 * Background color of single menu item.
 *
 * ### [participantClientMenuItemIcon]
 * Icon of single menu item.
 *
 * ### [participantClientMenuItemFocusBackground]
 * Background color for clicked client menu.
 *
 * ### [endChatConfirmationBackground]
 * Background for end chat confirmation.
 *
 * ### [endChatConfirmationText]
 * Text color inside end chat confirmation.
 *
 * ### [endChatConfirmationButtonBackground]
 * Background for button inside end chat confirmation.
 *
 * ### [endChatConfirmationButtonText]
 * Text color for button inside end chat confirmation.
 *
 * ### [endChatConfirmationButtonBorder]
 * Border color for button inside end chat confirmation.
 *
 * ### [endChatConfirmationButtonCancelBackground]
 * Background for cancel button inside end chat confirmation.
 *
 * ### [endChatConfirmationButtonCancelText]
 * Text for cancel button inside end chat confirmation.
 *
 * ### [endChatConfirmationButtonCancelBorder]
 * Border of cancel button inside end chat confirmation.
 */
data class OptionsBranding private constructor(
    val messageSearch: MessageSearchBranding,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemText: Color,
    val participantClientMenuItemBackground: Color,
    val participantClientMenuItemIcon: Color,
    val participantClientMenuSearchIcon: Color,
    val participantClientMenuItemFocusBackground: Color,
    val participantClientMenuButton: Color,
    val participantClientMenuButtonBorder: Color,
    val participantClientMenuButtonText: Color,
    val participantClientMenuButtonSelected: Color,
    val endChatConfirmationBackground: Color,
    val endChatConfirmationText: Color,
    val endChatConfirmationButtonBackground: Color,
    val endChatConfirmationButtonText: Color,
    val endChatConfirmationButtonBorder: Color,
    val endChatConfirmationButtonCancelBackground: Color,
    val endChatConfirmationButtonCancelText: Color,
    val endChatConfirmationButtonCancelBorder: Color,
) {

    /**
     * @suppress
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        messageSearch = MessageSearchBranding(colorTokens),
        participantClientMenuBackground = colorTokens.background,
        participantClientMenuItemText = colorTokens.onSurface,
        participantClientMenuItemBackground = colorTokens.surface,
        participantClientMenuItemIcon = colorTokens.secondary,
        participantClientMenuSearchIcon = colorTokens.secondary,
        participantClientMenuItemFocusBackground = colorTokens.onSurfaceVariant,
        participantClientMenuButton = colorTokens.surface,
        participantClientMenuButtonBorder = colorTokens.surfaceVariant,
        participantClientMenuButtonText = colorTokens.onSurface,
        participantClientMenuButtonSelected = colorTokens.onSurfaceVariant,
        endChatConfirmationBackground = colorTokens.background,
        endChatConfirmationText = colorTokens.onSurface,
        endChatConfirmationButtonBackground = colorTokens.secondary,
        endChatConfirmationButtonText = colorTokens.onSecondary,
        endChatConfirmationButtonBorder = colorTokens.secondary,
        endChatConfirmationButtonCancelBackground = colorTokens.surface,
        endChatConfirmationButtonCancelText = colorTokens.onSurface,
        endChatConfirmationButtonCancelBorder = colorTokens.onSurface,
    )

    companion object {

        /**
         * @suppress
         */
        @Composable
        fun defaultOptionsBranding(): OptionsBranding {
            // Every field gets its own named color resource, so each color can differ from all the
            // others. In the token constructor, by contrast, several fields share one role:
            // secondary drives the menu item icon, the search icon, and the confirm button's
            // background and border, while onSurface drives the cancel button's text and border.
            // The nested messageSearch value comes from MessageSearchBranding's own composable
            // default and not from tokens. This means mixing the two paths, for example by copying
            // a token-built instance into a resource-built one, can give inconsistent nested
            // colors.
            return OptionsBranding(
                messageSearch = MessageSearchBranding.defaultMessageSearchBranding(),
                participantClientMenuBackground = colorResource(id = R.color.smi_participant_client_menu_background),
                participantClientMenuItemText = colorResource(id = R.color.smi_participant_client_menu_item_text),
                participantClientMenuItemBackground = colorResource(id = R.color.smi_participant_client_menu_item_background),
                participantClientMenuItemIcon = colorResource(id = R.color.smi_participant_client_menu_item_icon),
                participantClientMenuSearchIcon = colorResource(id = R.color.smi_participant_client_menu_search_icon),
                participantClientMenuItemFocusBackground = colorResource(id = R.color.smi_participant_client_menu_item_focus_background),
                participantClientMenuButton = colorResource(id = R.color.smi_participant_client_menu_button),
                participantClientMenuButtonBorder = colorResource(id = R.color.smi_participant_client_menu_button_border),
                participantClientMenuButtonText = colorResource(id = R.color.smi_participant_client_menu_button_text),
                participantClientMenuButtonSelected = colorResource(id = R.color.smi_participant_client_menu_button_selected),
                endChatConfirmationBackground = colorResource(id = R.color.smi_end_chat_confirmation_background),
                endChatConfirmationText = colorResource(id = R.color.smi_end_chat_confirmation_text),
                endChatConfirmationButtonBackground = colorResource(id = R.color.smi_end_chat_confirmation_button_background),
                endChatConfirmationButtonText = colorResource(id = R.color.smi_end_chat_confirmation_button_text),
                endChatConfirmationButtonBorder = colorResource(id = R.color.smi_end_chat_confirmation_button_border),
                endChatConfirmationButtonCancelBackground = colorResource(id = R.color.smi_end_chat_confirmation_button_cancel_background),
                endChatConfirmationButtonCancelText = colorResource(id = R.color.smi_form_confirmation_button_cancel_text),
                endChatConfirmationButtonCancelBorder = colorResource(id = R.color.smi_form_confirmation_button_cancel_border),
            )
        }
    }
}
