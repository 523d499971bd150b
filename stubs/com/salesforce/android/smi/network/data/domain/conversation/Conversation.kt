// Stand-in for the chat SDK's conversation: the participants present now, the latest entry and the hidden
// pre-chat fields the server received.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID

data class Conversation(
    val identifier: UUID,
    val participants: List<Participant> = emptyList(),
    val lastActivity: ConversationEntry? = null,
    val preChatFields: List<PreChatField> = emptyList(),
)
