/*
 * Converts conversations from the Room relation DatabaseConversationWithRelated to the domain
 * Conversation, and from CoreConversation back to a DatabaseConversation row. On reading, it
 * resolves the watermark and last-activity entries using both watermark timestamps, filters
 * participants against the active set, and counts unread messages. On writing, it keeps only the
 * entry ids, one activity timestamp, the pre-chat submission time and the terms.
 */
package com.salesforce.android.smi.database.mapper

import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

internal fun mapToConversation(input: DatabaseConversationWithRelated): Conversation {
    // Every related entry is mapped with the outbound timestamp first and the inbound timestamp
    // second, so each mapped entry sees both watermarks of its conversation.
    val inboundHighWatermarkEntry = input.inboundHighWatermarkEntry?.mapToCoreConversationEntry(
        input.outboundHighWatermarkEntry?.conversationEntry?.timestamp,
        input.inboundHighWatermarkEntry.conversationEntry.timestamp,
    )

    // Inside this safe call the outbound entry is non-null, so its timestamp is read directly,
    // while the inbound entry may still be missing.
    val outboundHighWatermarkEntry = input.outboundHighWatermarkEntry?.mapToCoreConversationEntry(
        input.outboundHighWatermarkEntry.conversationEntry.timestamp,
        input.inboundHighWatermarkEntry?.conversationEntry?.timestamp,
    )

    val preChatFields = mapDatabasePreChatFieldToPreChatFieldList(input.preChatFields)

    // Local participants are always kept; others only while they are active
    val activeParticipants = mapDatabaseParticipantRelatedToParticipantList(input.participants, input.clientMenuEntries)
        .filter { participant -> participant.isLocal || participant.subject in input.activeParticipants.map { it.subject } }

    val lastActivity = input.lastActivity?.mapToCoreConversationEntry(
        input.outboundHighWatermarkEntry?.conversationEntry?.timestamp,
        input.inboundHighWatermarkEntry?.conversationEntry?.timestamp,
    )

    val preChatSubmissionTimestamp = input.conversation.preChatSubmissionTimestamp
    val termsAndConditions = input.conversation.termsAndConditions?.let { mapToTermsAndConditions(it) }
    // The unread count is just the size of the related unread list, so an empty list gives 0.
    val unreadMessageCount = input.unreadMessages.size

    // participants maps the full list again, so it keeps non-local participants whose subject is
    // absent from activeParticipants. For example, such a participant appears only in
    // participants.
    return CoreConversation(
        identifier = input.conversation.identifier,
        developerName = input.conversation.developerName,
        participants = mapDatabaseParticipantRelatedToParticipantList(input.participants, input.clientMenuEntries),
        createdAt = input.conversation.createdAt,
        inboundHighWatermarkEntry = inboundHighWatermarkEntry,
        outboundHighWatermarkEntry = outboundHighWatermarkEntry,
        preChatFields = preChatFields,
        activeParticipants = activeParticipants,
        lastActivity = lastActivity,
        preChatSubmissionTimestamp = preChatSubmissionTimestamp,
        termsAndConditions = termsAndConditions,
        unreadMessageCount = unreadMessageCount,
    )
}

/**
 * Maps element by element through mapList and mapToConversation, keeping the input order.
 */
internal fun mapToConversationList(input: List<DatabaseConversationWithRelated>): List<Conversation> = mapList(input) { conversationWithRelated ->
    mapToConversation(conversationWithRelated)
}

/**
 * Only the ids of the watermark entries are stored. A missing lastActivity is stored as 0L, and
 * participants, pre-chat fields and the unread count are not part of this row.
 */
internal fun mapToDatabaseConversation(input: CoreConversation) = DatabaseConversation(
    identifier = input.identifier,
    developerName = input.developerName,
    createdAt = input.createdAt,
    inboundWatermarkEntryId = input.inboundHighWatermarkEntry?.entryId,
    outboundWatermarkEntryId = input.outboundHighWatermarkEntry?.entryId,
    lastActivityTimestamp = input.lastActivity?.timestamp ?: 0L,
    preChatSubmissionTimestamp = input.preChatSubmissionTimestamp,
    termsAndConditions = input.termsAndConditions?.let { DatabaseTermsAndConditions(it) },
)

/**
 * isChecked is copied after construction, inside also, rather than passed to the constructor.
 */
internal fun mapToTermsAndConditions(input: DatabaseTermsAndConditions): TermsAndConditions = TermsAndConditions(
    isTermsAndConditionsEnabled = input.isTermsAndConditionsEnabled,
    isTermsAndConditionsRequired = input.isTermsAndConditionsRequired,
    label = input.label,
).also { termsAndConditions ->
    termsAndConditions.isChecked = input.isChecked
}
