package com.salesforce.android.smi.database.storage

import Af.o_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.O_2
import androidx.paging.Q_2
import androidx.paging.v_2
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
) : Q_2<Int, DatabaseConversationWithRelated>() {
    private val logger = Logger.getLogger(TAG)

    /**
     * Unlike the entry mediator, a refresh is requested as soon as paging starts, and it queries
     * with no timestamp.
     */
    override suspend fun initialize(): Q_2.a_2 {
        return Q_2.a_2.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: v_2,
        pagingState: O_2<Int, DatabaseConversationWithRelated>
    ): Q_2.b_2 {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${pagingState.c().size}")

        val referenceConversation = when (loadType) {
            v_2.REFRESH -> null
            // prepend is not supported
            v_2.PREPEND -> return Q_2.b_2.b_3(true)
            // APPEND anchors on the createdAt of d(). If that is null, the query runs with no
            // timestamp, as for REFRESH.
            v_2.APPEND -> pagingState.d()
        }

        val timestamp = referenceConversation?.conversation?.createdAt
        val limit = when (loadType) {
            v_2.REFRESH -> pagingState.b().d
            else -> pagingState.b().a
        }
        return load(timestamp, limit)
    }

    private suspend fun load(timestamp: Long?, limit: Int): Q_2.b_2 {
        try {
            logger.log(
                Level.INFO,
                "Querying conversations - | timestamp: $timestamp"
            )
            // The first argument is always null and no direction is passed, so ordering is left to
            // getConversations.
            when (val response = getConversations(
                null,
                limit,
                timestamp
            )) {
                is Result.Success -> {
                    // first() and last() throw on an empty data list. The catch then returns an
                    // error and saveConversations is not called.
                    logger.log(
                        Level.INFO,
                        "Query Success response: convos found - ${response.data.size} | start: ${response.data.first().createdAt} | end: ${
                            response.data.last().createdAt
                        }"
                    )
                    // Persist Conversations
                    saveConversations(response.data)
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
            // Failures from the query, the log and the save are all returned as an error result
            // instead of being thrown.
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            return Q_2.b_2.a_2(e)
        }
    }

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }
}
