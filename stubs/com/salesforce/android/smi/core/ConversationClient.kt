// Stand-in for the chat SDK's client of one conversation: a stream of that conversation's states.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow

interface ConversationClient {
    fun getConversation(): Flow<Result<Conversation>>
}
