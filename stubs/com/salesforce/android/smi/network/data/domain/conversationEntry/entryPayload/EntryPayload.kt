// Stand-in for the chat SDK's entry payloads and entry types; only the participant change is used.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry

enum class ConversationEntryType { ParticipantChanged }

sealed interface EntryPayload {
    data class ParticipantChangedPayload(val entries: List<ParticipantChangedEntry>) : EntryPayload
}
