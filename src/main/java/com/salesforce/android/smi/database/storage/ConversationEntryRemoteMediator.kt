package com.salesforce.android.smi.database.storage

import Af.p_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.N_2
import androidx.paging.O_2
import androidx.paging.Q_2
import androidx.paging.v_2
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
) : Q_2<Int, DatabaseConversationEntryWithRelated>() {
    private val logger = Logger.getLogger(TAG)

    /**
     * No refresh is requested when paging starts, unlike ConversationRemoteMediator; a later
     * REFRESH still queries, with no timestamp.
     */
    override suspend fun initialize(): Q_2.a_2 {
        return Q_2.a_2.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(loadType: v_2, pagingState: O_2<Int, DatabaseConversationEntryWithRelated>): Q_2.b_2 {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${pagingState.c().size}")
        // REFRESH has no reference entry, so its query carries a null timestamp and runs
        // Descending. PREPEND queries Ascending and APPEND Descending from the anchor's timestamp.
        val referenceEntry = when (loadType) {
            v_2.REFRESH -> null
            // continue clean entry search if there are multiple dirty entries in a row
            v_2.PREPEND -> firstCleanEntryAscending(pagingState.c())
            v_2.APPEND -> firstCleanEntryDescending(pagingState.c())
        }

        val timestamp = referenceEntry?.conversationEntry?.timestamp
        val limit = when (loadType) {
            v_2.REFRESH -> pagingState.b().d
            else -> pagingState.b().a
        }
        return load(timestamp, limit, loadType)
    }

    private suspend fun load(timestamp: Long?, limit: Int, loadType: v_2): Q_2.b_2 {
        try {
            val direction = getToQueryDirection(loadType)
            logger.log(
                Level.INFO,
                "Querying entries - conversationId: $conversationId | timestamp: $timestamp | direction $direction"
            )

            when (val response = getConversationEntries(conversationId, limit, timestamp, direction)) {
                is Result.Success -> {
                    // first() and last() throw on an empty data list. The catch then returns an
                    // error and nothing is saved.
                    logger.log(
                        Level.INFO,
                        "Query Success response: entries found - ${response.data.size} | start: ${response.data.first().timestamp} | end: ${
                            response.data.last().timestamp
                        }"
                    )
                    // Persist Entries
                    saveConversationEntries(response.data)
                    return Q_2.b_2.b_3(false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    return Q_2.b_2.b_3(true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${response.exception.message}")
                    return Q_2.b_2.a_2(response.exception)
                }
                else -> {
                    val error = Q_2.b_2.a_2(Exception("Query unknown response"))
                    logger.log(Level.WARNING, error.a().message)
                    return error
                }
            }
        } catch (e: Exception) {
            // Failures from the query, the success log or saveConversationEntries all land here.
            // They are returned as an error result rather than thrown.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            return Q_2.b_2.a_2(e)
        }
    }

    // When doing PREPEND, if there is at least 1 dirty entry in a row continue search of clean entries
    private fun firstCleanEntryAscending(pages: List<N_2.b_2.c_2<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        // Pages are scanned from the first onward, and the first clean entry found wins. If every
        // loaded entry is dirty, null is returned and the PREPEND query runs with no timestamp.
        for (i in pages.indices) {
            val page = pages[i]
            // Only entries whose isDirty is exactly false can anchor a query, so a dirty entry's
            // timestamp is never used.
            val entry = page.e().firstOrNull { it.conversationEntry.isDirty == false }
            if (entry != null) return entry
        }
        return null
    }

    // When doing APPEND, if there is at least 1 dirty entry in a row continue search for clean entries
    private fun firstCleanEntryDescending(pages: List<N_2.b_2.c_2<Int, DatabaseConversationEntryWithRelated>>): DatabaseConversationEntryWithRelated? {
        // This mirrors the ascending search: pages run from last to first, taking the last clean
        // entry in each page.
        for (i in pages.size - 1 downTo 0) {
            val page = pages[i]
            val entry = page.e().findLast { it.conversationEntry.isDirty == false }
            if (entry != null) return entry
        }
        return null
    }

    private fun getToQueryDirection(loadType: v_2): QueryDirection {
        return when (loadType) {
            v_2.REFRESH -> QueryDirection.Descending
            v_2.APPEND -> QueryDirection.Descending
            v_2.PREPEND -> QueryDirection.Ascending
        }
    }

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }
}
