package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState

import kotlinx.coroutines.flow.StateFlow

/**
 * What the conversation options screen needs from its host.
 */
internal interface ConversationOptionsRouteShared {

    /**
     * [StateFlow] of the conversation [Result]
     */
    val conversation: StateFlow<Result<Conversation>>

    /**
     * [StateFlow] of the [ChatFeedPagingState]
     */
    val pagedItems: StateFlow<ChatFeedPagingState>

    /**
     * Sends a reply with the specified [OptionItem]
     */
    fun sendReply(optionItem: OptionItem)

    /**
     * Ends the current session.
     */
    suspend fun endSession(): Result<Unit>
}
