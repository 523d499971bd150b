/*
 * Keeps the locally stored entries of one conversation filled in from the network for the Paging
 * library. When Paging asks for data, load picks a clean (not dirty) entry from the loaded pages
 * as the anchor and takes its timestamp, and it takes a limit from the paging config. The private
 * load then calls getConversationEntries in the direction that fits the load type and hands any
 * returned entries to saveConversationEntries. No initial refresh is launched, so stored entries
 * are shown first.
 */
package com.salesforce.android.smi.database.storage

import Af.p_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.LoadType
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Remote Mediator that fetches conversation entries and persists them through the given save function.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val getConversationEntries: p_2,
    private val saveConversationEntries: suspend (messages: List<ConversationEntry>) -> Unit
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {
    private val logger = Logger.getLogger(TAG)

    /**
     * SKIP_INITIAL_REFRESH means no REFRESH load is launched when the pager starts; one runs only
     * when a refresh is requested later.
     */
    override suspend fun initialize(): RemoteMediator.InitializeAction {
        return RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, pagingState: PagingState<Int, DatabaseConversationEntryWithRelated>): RemoteMediator.MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${pagingState.pages.size}")
        // REFRESH has no anchor. PREPEND anchors on the first clean entry, scanning forward from
        // the first page, and APPEND on the last clean entry, scanning back from the last page.
        val referenceEntry = when (loadType) {
            LoadType.REFRESH -> null
            // continue clean entry search if there are multiple dirty entries in a row
            LoadType.PREPEND -> firstCleanEntryAscending(pagingState.pages)
            LoadType.APPEND -> firstCleanEntryDescending(pagingState.pages)
        }

        // This is null on REFRESH and whenever no loaded page holds a clean entry, so the query
        // then runs without a timestamp, the same as a refresh. Dirty entries are never used as
        // anchors.
        val timestamp = referenceEntry?.conversationEntry?.timestamp
        // For example, with pageSize 20 and the default initialLoadSize of three page sizes,
        // REFRESH requests 60 entries while PREPEND and APPEND request 20.
        val limit = when (loadType) {
            LoadType.REFRESH -> pagingState.config.initialLoadSize
            else -> pagingState.config.pageSize
        }
        return load(timestamp, limit, loadType)
    }

    /**
     * Maps the query outcome to a MediatorResult. Success saves the data and reports that more
     * pages may follow, and Empty reports the end of pagination. Error, and any other Result,
     * become MediatorResult.Error. A thrown Exception is caught and returned as an Error instead
     * of reaching Paging.
     */
    private suspend fun load(timestamp: Long?, limit: Int, loadType: LoadType): RemoteMediator.MediatorResult {
        try {
            val direction = getToQueryDirection(loadType)
            logger.log(
                Level.INFO,
                "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $direction"
            )

            when (val response = getConversationEntries(conversationId, limit, timestamp, direction)) {
                is Result.Success -> {
                    logger.log(
                        Level.INFO,
                        "Query Success response: entries found - ${response.data.size} | start: ${response.data.first().timestamp} | end: ${
                            response.data.last().timestamp
                        }"
                    )
                    // Persist Entries
                    saveConversationEntries(response.data)
                    // endOfPaginationReached stays false after every save, so Paging keeps loading
                    // in this direction until an Empty response arrives.
                    return RemoteMediator.MediatorResult.Success(false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    return RemoteMediator.MediatorResult.Success(true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${response.exception.message}")
                    return RemoteMediator.MediatorResult.Error(response.exception)
                }
                else -> {
                    // Any Result other than Success, Empty or Error is reported as an error with a
                    // fixed message.
                    val error = RemoteMediator.MediatorResult.Error(Exception("Query unknown response"))
                    logger.log(Level.WARNING, error.throwable.message)
                    return error
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            return RemoteMediator.MediatorResult.Error(e)
        }
    }

    // When doing PREPEND, if there is at least 1 dirty entry in a row continue search of clean entries
    private fun firstCleanEntryAscending(pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        // Only an isDirty value of false counts as clean. For example, pages [[d1, c1], [c2]] (d
        // dirty, c clean) yield c1.
        for (i in pages.indices) {
            val page = pages[i]
            val entry = page.data.firstOrNull { it.conversationEntry.isDirty == false }
            if (entry != null) return entry
        }
        return null
    }

    // When doing APPEND, if there is at least 1 dirty entry in a row continue search for clean entries
    private fun firstCleanEntryDescending(pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        // Scans pages from last to first and each page from its end. Pages [[c1], [c2, d1]] yield
        // c2, and [[c1], [d1]] fall back to c1 in the earlier page.
        for (i in pages.size - 1 downTo 0) {
            val page = pages[i]
            val entry = page.data.findLast { it.conversationEntry.isDirty == false }
            if (entry != null) return entry
        }
        return null
    }

    /**
     * Only PREPEND queries Ascending. REFRESH and APPEND both query Descending.
     */
    private fun getToQueryDirection(loadType: LoadType): QueryDirection {
        return when (loadType) {
            LoadType.REFRESH -> QueryDirection.Descending
            LoadType.APPEND -> QueryDirection.Descending
            LoadType.PREPEND -> QueryDirection.Ascending
        }
    }

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }
}
