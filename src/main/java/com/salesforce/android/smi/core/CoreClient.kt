package com.salesforce.android.smi.core

import android.content.Context
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Per-instance operations of one client. Instances come from factory. Calls that need no instance,
 * such as clearing storage or setting the log level, go through the companion, which forwards them
 * to Core.
 */
interface CoreClient {
    /**
     * Create a new conversation on the server and in the local list of conversations.
     *
     * @param remoteConfiguration Any configurations that you would like to override or
     * add for a conversation, omit if there are none.
     *
     * Upon success returns the [Conversation] object that you would need to create a [ConversationClient],
     * upon failure returns an error result.
     */
    suspend fun createConversation(conversationId: UUID, remoteConfiguration: RemoteConfiguration? = null): Result<Conversation>

    /**
     * Delete a conversation locally, this does not delete the conversation on the server.
     *
     * @param conversationId the id of the conversation you wish to delete.
     *
     * @return A status that represents if the conversation was deleted locally.
     */
    suspend fun deleteConversation(conversationId: UUID): Int

    /**
     * Each call that omits conversationId gets a fresh random UUID, so two such calls yield
     * clients for two different conversations. Keep the id and pass it back to reopen the same
     * conversation.
     */
    fun conversationClient(conversationId: UUID = UUID.randomUUID()): ConversationClient

    /**
     * Gets a stream of conversations from the local cache storage, sorted by recent activity.
     *
     * @param limit The maximum number of conversations to return.
     */
    @Deprecated("Use conversationsFlow")
    fun conversations(limit: Int): Flow<Result<List<Conversation>>> = conversationsFlow(limit, true)

    /**
     * Gets a snapshot of conversations that are present in the local cache storage.
     *
     * @param limit The maximum number of conversations of conversations to return.
     * @param sortedByActivityDescending Sorted by descending based on the last activity of the conversation.
     * @param olderThanConversation Optional conversation specifying the lower bounds to begin fetching conversations from in descending order.
     *
     * @return The list of conversations.
     */
    suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null,
    ): Result<List<Conversation>>

    /**
     * Gets a stream of conversations from the local cache storage.
     *
     * @param limit The maximum number of conversations of conversations to return.
     * @param olderThanConversation Optional conversation specifying the lower bounds to begin fetching conversations from in descending order.
     *
     * @return The list of conversations from most recent first to the least recent one.
     */
    @Deprecated("Use conversationsFlow")
    fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
    ): Flow<Result<List<Conversation>>>

    /**
     * Suspending snapshot counterpart of conversationsFlow with the same four parameters. A call
     * with only limit, or with limit and olderThanConversation, resolves to a non-suspending
     * overload above instead, because Kotlin prefers the candidate that fills no defaults. Pass
     * conversationId or forceRefresh to land here.
     */
    suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Result<List<Conversation>>

    /**
     * Gets a stream of conversations from the local cache storage.
     *
     * @param limit The maximum number of conversations of conversations to return.
     * @param sortedByActivityDescending Optional param which Sorts the conversation by recent activity.
     *
     * @return The list of conversations from most recent first to the least recent one.
     */
    @Deprecated("Use conversationsFlow")
    fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
    ): Flow<Result<List<Conversation>>>

    /**
     * Gets a stream of conversations from the local cache storage.
     *
     * @param limit The maximum number of conversations of conversations to return.
     * @param sortedByActivityDescending Optional param which Sorts the conversation by recent activity.
     * @param olderThanConversation Optional conversation specifying the lower bounds to begin fetching conversations from in descending order.
     *
     * @return The list of conversations from most recent first to the least recent one.
     */
    fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null,
    ): Flow<Result<List<Conversation>>>

    /**
     * Gets a stream of conversations from the local cache storage.
     *
     * @param limit The maximum number of conversations of conversations to return.
     * @param olderThanConversation Optional conversation specifying the lower bounds to begin fetching conversations from in descending order.
     * @param conversationId Optional conversationId to be embedded into the conversations response.
     * @param forceRefresh Optional boolean to enable conversation refresh when loading older conversations.
     *
     * @return The list of conversations from most recent first to the least recent one.
     */
    fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Flow<Result<List<Conversation>>>

    /**
     * Get a stream of conversations in paged format.
     *
     * @param pageSize The number of conversations to return in each page.
     * @param sortedByActivityDescending Optional param which Sorts the conversation by recent activity.
     * @return A stream of paged conversations.
     */
    fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean = true): Flow<Result<PagingData<Conversation>>>

    /**
     * A call with only pageSize resolves here rather than to the overload above, for the same
     * overload rule. So the sortedByActivityDescending default of true declared there does not
     * govern such calls.
     */
    fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>>
    /**
     * Gets the connection state of the realtime connection.
     */
    val realtimeConnectionState: Flow<Boolean>

    val events: SharedFlow<ConversationEntry>

    /**
     * Used to mark a entry as read on the server.
     *
     * @param conversationEntry The conversation entry that is to be marked as read.
     *
     * @return An updated copy of the conversationEntry that was provided.
     */
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Use to re-attempt a message, so that it will attempt to resend the
     * request to the server.
     *
     * @param conversationEntry The conversation entry that you wish to retry.
     *
     * @return An updated copy of the conversationEntry that was provided.
     */
    @Deprecated("Deprecated")
    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Used to retrieve information about business hours.
     *
     * @return business hours information.
     */
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /**
     * Used to retrieve the remote configuration.
     *
     * @return the remote configuration.
     */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * Revokes the current authorization token.
     *
     * @param deregisterDevice Whether the device should also be deregistered.
     */
    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * Stops all processing.
     */
    fun stop()

    /**
     * Starts all processing.
     */
    fun start(scope: CoroutineScope)

    /**
     * An indicator of this particular CoreClients current network connectivity state.
     */
    @Deprecated("Use networkConnectivityStatusFlow")
    val networkConnectivityState: StateFlow<Boolean>

    /**
     * A flow of this particular CoreClients current network connectivity status.
     */
    val networkConnectivityStatusFlow: Flow<Boolean>

    fun destroy()

    suspend fun registerDevice(context: Context, deviceToken: String): Result<Unit>

    suspend fun deregisterDevice(): Result<Unit>

    val configuration: Configuration

    fun registerUserVerificationProvider(provider: UserVerificationProvider)

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider)

    /**
     * Calls such as CoreClient.clearStorage(context) forward to InternalCoreClient.Companion.
     * Their default arguments come from the declarations in Core, because delegated overrides
     * cannot redeclare them.
     */
    companion object : Core by InternalCoreClient.Companion {
        /**
         * This is the factory that is used to construct [CoreClient] instances.
         */
        val factory: CoreClientFactory = InternalCoreClientFactory
    }
}
