/*
 * Renders a chat feed notice that a participant joined or left the conversation. It draws inside a
 * date-break wrapper, with a small avatar and a line of text side by side. The text uses the
 * "joined" string only for the Add operation; every other operation value shows the "left" string.
 * The two previews reach the same UI in different ways: one calls the composable directly, and the
 * other goes through MessageThreadEntry with sample add events.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ParticipantChangedEntry(
    timeStamp: Long,
    name: String,
    roleType: ParticipantRoleType,
    operation: ParticipantChangedOperation
) {
    // The entry's timestamp is handed to DateBreakEntry, which hosts the row as its content;
    // spaceBelow is switched off for this kind of entry.
    DateBreakEntry(timeStamp, spaceBelow = false) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParticipantAvatar(
                roleType = roleType,
                name = name,
                size = SMIDimens.Icon.dp20
            )

            // Only Add selects the joined string, so any other ParticipantChangedOperation value,
            // including one added later, reads as "left"; in both cases name fills the string's
            // format argument.
            val participantName = when (operation) {
                ParticipantChangedOperation.Add -> stringResource(
                    R.string.smi_participant_changed_joined,
                    name
                )

                else -> stringResource(
                    R.string.smi_participant_changed_left,
                    name
                )
            }

            // copy(alpha = 1.0f) makes the branded separator color fully opaque, whatever alpha
            // the theme gives it.
            Text(
                text = participantName,
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun ParticipantChangedEntryPreview() {
    SMITheme {
        Column {
            ParticipantChangedEntry(
                SampleChatFeedData.sampleConsumerParticipantAddEvent.timestamp,
                "Sample User",
                ParticipantRoleType.End_User,
                ParticipantChangedOperation.Add
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun ParticipantChangedEntrySinglePreview() {
    SMITheme {
        Column {
            // Routes sample consumer and agent add events through MessageThreadEntry, unthreaded
            // with no read entries or children, so the preview shows what the feed's entry
            // dispatch produces.
            MessageThreadEntry(
                SampleChatFeedData.sampleConsumerParticipantAddEvent, isNearbyMessage = false,
                isInternalMessage = false, readEntries = emptyList(), isThreaded = false,
                children = emptyList()
            )
            MessageThreadEntry(
                SampleChatFeedData.sampleAgentParticipantAddEvent, isNearbyMessage = false,
                isInternalMessage = false, readEntries = emptyList(), isThreaded = false,
                children = emptyList()
            )
        }
    }
}
