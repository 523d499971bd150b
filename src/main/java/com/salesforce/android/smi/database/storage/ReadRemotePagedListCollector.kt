package com.salesforce.android.smi.database.storage

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the paged entries of a conversation for [InternalConversationEntryStore.readRemotePagedList],
 * loading missing pages from the network through [ConversationEntryRemoteMediator].
 */
internal class ReadRemotePagedListCollector(
    private val conversationId: UUID,
    private val getConversationEntries: suspend (UUID, Int, Long, Boolean) -> Result<List<ConversationEntry>>,
    private val pageSize: Int,
    private val store: InternalConversationEntryStore
) {
    /**
     * The opt-in is needed because RemoteMediator is an experimental Paging API.
     */
    @OptIn(ExperimentalPagingApi::class)
    suspend operator fun invoke(collector: FlowCollector<Result<PagingData<ConversationEntry>>>) {
        // This scope uses the collector's own context and job, so the cached paging data is shared
        // only while the collecting coroutine is active.
        val coroutineScope = CoroutineScope(currentCoroutineContext())
        // For example, with pageSize 20 the first load reads 60 entries and the next page is
        // requested once the reader is within 40 entries of the loaded end.
        val pagingFlow = Pager(
            config = PagingConfig(
                // Explicitly set page size for paging library.
                pageSize = pageSize,
                // Start loading the next page when within two pages of the end.
                prefetchDistance = pageSize * 2,
                // Explicitly enable placeholders for paging library.
                enablePlaceholders = true,
                // Load three pages on the first load.
                initialLoadSize = pageSize * 3
            ),
            // The [ConversationEntryRemoteMediator] will be called when the paging library has exhausted the collection of items.
            remoteMediator = ConversationEntryRemoteMediator(conversationId, getConversationEntries) { next ->
                // Save the entries loaded from the network to the database.
                next.forEach { savedConversationEntrySummary ->
                    store.save(savedConversationEntrySummary, false)
                }
            },
            // Reads the locally stored entries of the conversation.
            pagingSourceFactory = {
                store.coreDatabase.conversationEntryDao().readPagedList(conversationId)
            }
        ).flow.cachedIn(coroutineScope)

        // combine emits nothing until all three flows have a value. After that, a new page or a
        // new watermark re-maps the whole PagingData with the latest watermarks.
        collector.emitAll(
            combine(
                pagingFlow,
                store.conversationStore.readOutboundWatermarkAsFlow(
                    conversationId
                ),
                store.conversationStore.readInboundWatermarkAsFlow(
                    conversationId
                )
            ) { value, outboundWatermark, inboundWatermark ->
                Result.Success(value.map { store.mapDatabaseEntryToDomain(it, outboundWatermark, inboundWatermark) })
            }.catch<Result<PagingData<ConversationEntry>>> { e ->
                // The error is wrapped and emitted as the flow's last value.
                emit(Result.Error(Exception(e.message, e)))
            }
        )
    }
}
