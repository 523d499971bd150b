// Stand-in for the chat SDK's messaging server, in process: it keeps each conversation, by id. Agents
// (or other roles) join and leave it through join and leave, which is how a test plays the agent's
// part; each change reaches the conversation's stream as a new conversation whose latest entry tells
// of it. A conversation that opens (its chat screen is shown) gets the hidden pre-chat fields named in
// hiddenPreChatFields, filled by the client's registered provider, once. Like a delivery receipt, the
// server keeps the conversation as its client last received and handled it (received).
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

object MessagingServer {
    /** Names of the hidden pre-chat fields the deployment asks for. */
    @Volatile
    var hiddenPreChatFields: List<String> = emptyList()

    private val conversations = HashMap<UUID, Conversation>()
    private val streams = HashMap<UUID, MutableSharedFlow<Result<Conversation>>>()
    private val received = HashMap<UUID, Conversation>()

    @Synchronized
    fun conversation(conversationId: UUID): Conversation =
        conversations.getOrPut(conversationId) { Conversation(conversationId) }

    /** The participant joins: it is added to the participants present. */
    @Synchronized
    fun join(conversationId: UUID, subject: String, roleType: ParticipantRoleType = ParticipantRoleType.Agent) {
        val participant = Participant(subject, roleType)
        val current = conversation(conversationId)
        publish(current.copy(
            participants = (current.participants + participant).distinct(),
            lastActivity = changed(participant, ParticipantChangedOperation.Add),
        ))
    }

    /** The participant with this subject leaves: it is no longer among the participants. */
    @Synchronized
    fun leave(conversationId: UUID, subject: String) {
        val current = conversation(conversationId)
        val participant = current.participants.firstOrNull { it.subject == subject } ?: return
        publish(current.copy(
            participants = current.participants - participant,
            lastActivity = changed(participant, ParticipantChangedOperation.Remove),
        ))
    }

    @Synchronized
    internal fun open(conversationId: UUID, provider: PreChatValuesProvider?) {
        val current = conversation(conversationId)
        if (provider == null || current.preChatFields.isNotEmpty()) return
        val fields = hiddenPreChatFields.map { PreChatField(it) }
        publish(current.copy(preChatFields = runBlocking { provider.setValues(fields) }))
    }

    /** The conversation as its client last received and handled it. */
    @Synchronized
    fun received(conversationId: UUID): Conversation? = received[conversationId]

    /** The current conversation first, then each change; each is received once the client has handled it. */
    internal fun updates(conversationId: UUID): Flow<Result<Conversation>> = flow {
        stream(conversationId).collect { result ->
            emit(result)
            synchronized(this@MessagingServer) { received[conversationId] = (result as Result.Success).data }
        }
    }

    @Synchronized
    private fun stream(conversationId: UUID): MutableSharedFlow<Result<Conversation>> =
        streams.getOrPut(conversationId) {
            MutableSharedFlow<Result<Conversation>>(replay = 1, extraBufferCapacity = 64)
                .apply { tryEmit(Result.Success(conversation(conversationId))) }
        }

    private fun publish(conversation: Conversation) {
        val flow = stream(conversation.identifier)
        conversations[conversation.identifier] = conversation
        flow.tryEmit(Result.Success(conversation))
    }

    private fun changed(participant: Participant, operation: ParticipantChangedOperation) = ConversationEntry(
        ConversationEntryType.ParticipantChanged,
        EntryPayload.ParticipantChangedPayload(listOf(ParticipantChangedEntry(operation, participant))),
    )
}
