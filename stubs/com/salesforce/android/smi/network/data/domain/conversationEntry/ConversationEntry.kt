// Stand-in for the chat SDK's conversation entry: its type and payload.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

data class ConversationEntry(val entryType: ConversationEntryType, val payload: EntryPayload)
