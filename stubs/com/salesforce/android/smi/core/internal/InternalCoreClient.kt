// Stand-in for the chat SDK's core client: a conversation client streams its conversation from the
// in-process MessagingServer and the hidden pre-chat values provider is kept for it; nothing else is
// supported.
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.LogCategory
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Answers only configuration, conversationClient and registerHiddenPreChatValuesProvider; every
 * other override, in the companion too, throws UnsupportedOperationException where the chat SDK
 * would reach its messaging service, and conversations come from the in-process MessagingServer
 * instead.
 */
internal class InternalCoreClient(override val configuration: Configuration) : CoreClient {
    @Volatile
    var preChatValuesProvider: PreChatValuesProvider? = null
        private set

    /**
     * Each call makes a new cold flow over MessagingServer.updates: collecting it first replays
     * the conversation as it stands (created empty for a new id), then each change, and records
     * each collected state as received.
     */
    override fun conversationClient(conversationId: UUID): ConversationClient = object : ConversationClient {
        override fun getConversation(): Flow<Result<Conversation>> = MessagingServer.updates(conversationId)
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        preChatValuesProvider = provider
    }

    override suspend fun createConversation(conversationId: UUID, remoteConfiguration: RemoteConfiguration?): Result<Conversation> = unsupported()
    override suspend fun deleteConversation(conversationId: UUID): Int = unsupported()
    override suspend fun conversations(limit: Int, sortedByActivityDescending: Boolean, olderThanConversation: Conversation?): Result<List<Conversation>> = unsupported()
    @Deprecated("Use conversationsFlow")
    override fun conversations(limit: Int, olderThanConversation: Conversation?): Flow<Result<List<Conversation>>> = unsupported()
    override suspend fun conversations(limit: Int, olderThanConversation: Conversation?, conversationId: UUID?, forceRefresh: Boolean): Result<List<Conversation>> = unsupported()
    @Deprecated("Use conversationsFlow")
    override fun conversations(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<List<Conversation>>> = unsupported()
    override fun conversationsFlow(limit: Int, sortedByActivityDescending: Boolean, olderThanConversation: Conversation?): Flow<Result<List<Conversation>>> = unsupported()
    override fun conversationsFlow(limit: Int, olderThanConversation: Conversation?, conversationId: UUID?, forceRefresh: Boolean): Flow<Result<List<Conversation>>> = unsupported()
    override fun conversationsPaged(pageSize: Int, sortedByActivityDescending: Boolean): Flow<Result<PagingData<Conversation>>> = unsupported()
    override fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>> = unsupported()
    override val realtimeConnectionState: Flow<Boolean> get() = unsupported()
    override val events: SharedFlow<ConversationEntry> get() = unsupported()
    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> = unsupported()
    @Deprecated("Deprecated")
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> = unsupported()
    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> = unsupported()
    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> = unsupported()
    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> = unsupported()
    override fun stop(): Unit = unsupported()
    override fun start(scope: CoroutineScope): Unit = unsupported()
    @Deprecated("Use networkConnectivityStatusFlow")
    override val networkConnectivityState: StateFlow<Boolean> get() = unsupported()
    override val networkConnectivityStatusFlow: Flow<Boolean> get() = unsupported()
    override fun destroy(): Unit = unsupported()
    override suspend fun registerDevice(context: Context, deviceToken: String): Result<Unit> = unsupported()
    override suspend fun deregisterDevice(): Result<Unit> = unsupported()
    override fun registerUserVerificationProvider(provider: UserVerificationProvider): Unit = unsupported()
    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider): Unit = unsupported()

    companion object : Core {
        @Deprecated("Use clearStorage")
        override suspend fun destroyStorage(context: Context): Result<Boolean> = unsupported()
        override suspend fun clearStorage(context: Context, clearAuthorization: Boolean): Result<Unit> = unsupported()
        override fun setLogLevel(level: Level, logCategory: LogCategory): Unit = unsupported()
        override suspend fun delete(context: Context, conversationId: UUID): Int = unsupported()
        override suspend fun provideDeviceToken(context: Context, token: String): Result<String> = unsupported()
        @Deprecated("Use provideDeviceToken(context, token)")
        override suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String> = unsupported()
    }
}

private fun unsupported(): Nothing = throw UnsupportedOperationException("not supported by the stand-in")
