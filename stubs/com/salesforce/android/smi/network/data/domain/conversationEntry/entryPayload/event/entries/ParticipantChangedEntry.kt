// Stand-in for the chat SDK's participant change: who joined (Add) or left (Remove).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.Participant

data class ParticipantChangedEntry(val operation: ParticipantChangedOperation, val participant: Participant)
