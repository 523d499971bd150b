/*
 * Shows the consumer's pre-chat submission as an outgoing bubble in the chat feed. It fills
 * MessageBubble's content and delivery slots with the pre-chat submission views.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Every rendering of this bubble shares this one fixed id, so it is not tied to any conversation
 * entry id.
 */
private const val PRE_CHAT_SUBMISSION_ID = "PRE_CHAT_SUBMISSION"

@Composable
internal fun PreChatBubbleEntry() {
    MessageBubble(
        messageEntryId = PRE_CHAT_SUBMISSION_ID,
        isFromConsumer = true,
        content = {
            PreChatSubmissionContent()
        },
        delivery = {
            PreChatSubmissionDelivery()
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreChatBubbleEntryPreview() {
    SMITheme {
        Column {
            PreChatBubbleEntry()
        }
    }
}
