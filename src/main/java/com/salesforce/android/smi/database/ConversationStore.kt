/*
 * Declares the conversation storage contract: save and read conversations by UUID, move their
 * inbound and outbound watermarks by entry id, and track last activity. Conversations can be
 * listed as plain lists, as Flows or as Paging streams. Several updates accept an optional
 * suspending transaction block and return an Int.
 */
package com.salesforce.android.smi.database

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import kotlinx.coroutines.flow.Flow
import java.util.UUID

public interface ConversationStore {

    // Saves conversation to local database.
    public suspend fun save(id: UUID, participants: List<CoreParticipant> = emptyList(), preChatFields: List<PreChatField>? = null, termsAndConditions: TermsAndConditions? = null): Conversation?
    public suspend fun save(result: Conversation): UUID
    public suspend fun read(id: UUID): Conversation?

    public suspend fun updateInboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int

    /**
     * This is the outbound counterpart of updateInboundWatermark. The transaction block defaults
     * to null, so callers may omit it.
     */
    public suspend fun updateOutboundWatermark(
        id: UUID,
        entryId: String,
        transactionBlock: (suspend () -> Unit)? = null,
    ): Int

    public suspend fun delete(id: UUID): Int

    /**
     * Watermarks are read as nullable Long values even though they are updated by entry id. Null
     * is a possible result for all four watermark readers.
     */
    public suspend fun readInboundHighWatermark(id: UUID): Long?
    public suspend fun readOutboundHighWatermark(id: UUID): Long?
    public fun readInboundWatermarkAsFlow(id: UUID): Flow<Long?>
    public fun readOutboundWatermarkAsFlow(id: UUID): Flow<Long?>

    /**
     * This takes the whole CoreConversationEntry rather than a bare timestamp, with an optional
     * transaction block as in the watermark updates.
     */
    public suspend fun updateLastActivityTimestamp(id: UUID, conversationEntry: CoreConversationEntry, transactionBlock: (suspend () -> Unit)? = null): Int

    /**
     * All filters default to off (a null conversationId, a null olderThanTimestamp and the
     * descending-activity flag false), so readList(limit) needs only the row cap.
     */
    public suspend fun readList(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false,
    ): List<Conversation>?

    public fun readListAsFlow(
        limit: Int,
        conversationId: UUID? = null,
        olderThanTimestamp: Long? = null,
        sortedByActivityDescending: Boolean = false,
    ): Flow<List<Conversation?>>

    /**
     * Unlike readRemotePagedList below, this paging stream takes no fetch lambda.
     */
    public fun readLocalPagedList(
        pageSize: Int,
        sortedByActivityDescending: Boolean = false,
    ): Flow<PagingData<Conversation>>

    /**
     * Here the fetch lambda's lastId is an Int?, whereas the entry store's remote pager passes a
     * UUID?.
     */
    public fun readRemotePagedList(
        pageSize: Int,
        getConversations: suspend (startTimestamp: Int?, lastId: Int?) -> List<Conversation>,
    ): Flow<PagingData<Conversation>>
}
