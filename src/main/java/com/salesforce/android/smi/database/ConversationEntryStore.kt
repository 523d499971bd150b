/*
 * Declares the storage contract for conversation entries: status and error updates, list reads
 * bounded by a timestamp and direction, saves, and a paged list fed by a remote fetch the caller
 * supplies. Reads come either as a one-shot list or as a Flow. Implementers also expose a
 * replaceable suspending hook that maps one TemplatedWebView to another.
 */
package com.salesforce.android.smi.database

import androidx.paging.PagingData
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import kotlinx.coroutines.flow.Flow
import java.util.UUID

public interface ConversationEntryStore {

    public suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int

    /**
     * This overload also takes a suspending block together with the status change. How the block
     * is run is left to the implementation.
     */
    public suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit,
    ): Int

    public suspend fun updateError(id: String, message: String, code: Int?): Int

    public suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): List<ConversationEntry>

    public fun readListFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): Flow<List<ConversationEntry>>

    /**
     * The defaults mark the entry dirty and pass a no-op transaction block, so a caller can save
     * with only the entry.
     */
    public suspend fun save(
        result: ConversationEntry,
        isDirty: Boolean = true,
        transactionBlock: suspend () -> Unit = {},
    ): String

    /**
     * The fetch lambda receives a start timestamp and a last entry id, both nullable, and returns
     * one batch of entries for the pager.
     */
    public fun readRemotePagedList(
        pageSize: Int,
        conversationId: UUID,
        getConversationEntries: suspend (startTimestamp: Int?, lastId: UUID?) -> List<ConversationEntry>,
    ): Flow<PagingData<ConversationEntry>>

    /**
     * It is declared as a var so that callers can swap the suspending transform after the store is
     * built.
     */
    public var onSaveTemplatedWebView: suspend (TemplatedWebView) -> TemplatedWebView
}
