/*
 * Fills the stored list of conversations from the network for the Paging library and only ever
 * extends it at the end. load picks the last loaded item as the anchor and picks a limit from the
 * paging config. The private load then calls getConversations with a null first argument, the
 * limit and the anchor's createdAt, and passes any returned conversations to saveConversations.
 * Unlike the entry mediator, it launches a refresh as soon as paging starts and answers PREPEND as
 * already complete.
 */
package com.salesforce.android.smi.database.storage

import Af.o_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.LoadType
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Remote Mediator that fetches conversations and persists them through the given save function.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val getConversations: o_2,
    private val saveConversations: suspend (conversations: List<Conversation>) -> Unit
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {
    private val logger = Logger.getLogger(TAG)

    override suspend fun initialize(): RemoteMediator.InitializeAction {
        // LAUNCH_INITIAL_REFRESH makes Paging call load with REFRESH before any local data loads,
        // each time the pager starts.
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        pagingState: PagingState<Int, DatabaseConversationWithRelated>
    ): RemoteMediator.MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${pagingState.pages.size}")

        // Returning Success(true) for PREPEND tells Paging that the start of the list is reached,
        // so it stops asking in that direction.
        val referenceConversation = when (loadType) {
            LoadType.REFRESH -> null
            // prepend is not supported
            LoadType.PREPEND -> return RemoteMediator.MediatorResult.Success(true)
            // APPEND anchors on the createdAt of lastItemOrNull(). If that is null, the query runs with no
            // timestamp, as for REFRESH.
            LoadType.APPEND -> pagingState.lastItemOrNull()
        }

        // The anchor is createdAt. It is null on REFRESH and on an APPEND with no loaded items.
        val timestamp = referenceConversation?.conversation?.createdAt
        // REFRESH requests initialLoadSize conversations, and APPEND requests pageSize.
        val limit = when (loadType) {
            LoadType.REFRESH -> pagingState.config.initialLoadSize
            else -> pagingState.config.pageSize
        }
        return load(timestamp, limit)
    }

    /**
     * Unlike the entry query, no direction is passed here. Success saves the data and lets paging
     * continue, Empty ends pagination, and Error or any unexpected Result becomes
     * MediatorResult.Error.
     */
    private suspend fun load(timestamp: Long?, limit: Int): RemoteMediator.MediatorResult {
        try {
            logger.log(
                Level.INFO,
                "Querying conversations - | timestamp: $timestamp"
            )
            when (val response = getConversations(
                null,
                limit,
                timestamp
            )) {
                is Result.Success -> {
                    logger.log(
                        Level.INFO,
                        "Query Success response: convos found - ${response.data.size} | start: ${response.data.first().createdAt} | end: ${
                            response.data.last().createdAt
                        }"
                    )
                    // Persist Conversations
                    saveConversations(response.data)
                    // endOfPaginationReached is false after every save, so only an Empty response
                    // stops further APPEND loads.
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
                    // Any Result other than Success, Empty or Error is reported with a fixed
                    // message.
                    val error = RemoteMediator.MediatorResult.Error(Exception("Query unknown response"))
                    logger.log(Level.WARNING, error.throwable.message)
                    return error
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while querying, logging or saving are returned as an Error rather
            // than propagated to Paging.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            return RemoteMediator.MediatorResult.Error(e)
        }
    }

    companion object {
        /**
         * This is used as the logger name.
         */
        val TAG: String = ConversationRemoteMediator::class.java.name
    }
}
