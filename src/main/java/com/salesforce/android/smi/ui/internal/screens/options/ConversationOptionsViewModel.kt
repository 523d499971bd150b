/*
 * Backs the conversation options screen by turning the incoming conversation flow into a list of
 * client menu options, filtering the paged chat feed by a typed query into search results, and
 * exposing the stored recent queries. All three are StateFlows started eagerly in viewModelScope,
 * so they begin collecting as soon as the ViewModel is built. Picking a menu item sends it as a
 * reply and returns to the feed. Picking a search result first saves the current query to the
 * recent history, then navigates to that entry.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.RecentSearchHistoryRepository
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getRawText
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** ViewModel for the conversation options screen: menu items, message search and recent queries. */
internal class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<ChatFeedPagingState>,
    private val sendReply: (optionId: OptionItem) -> Unit,
    private val onBack: () -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository = RecentSearchHistoryRepository.getInstance(Unit),
) : ViewModel() {

    companion object Factory {
        /**
         * The returned factory ignores the requested class and the extras, and always builds a new
         * ConversationOptionsViewModel wired to the given flows and callbacks. The repository
         * falls back to its default instance.
         */
        fun provideFactory(
            conversation: StateFlow<Result<Conversation>>,
            pagedItems: StateFlow<ChatFeedPagingState>,
            sendReply: (OptionItem) -> Unit,
            onBack: () -> Unit,
            onNavigate: (ChatFeedDestination) -> Unit,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return ConversationOptionsViewModel(
                        conversation,
                        pagedItems,
                        sendReply,
                        onBack,
                        onNavigate,
                    ) as T
                }
            }
        }
    }

    val recentQueries =
        recentSearchHistoryRepository.recentQueries
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            )

    val menuItems =
        conversation
            .filterIsInstance<Result.Success<Conversation>>()
            .map {
                // Gathers the option items from every active participant's client menu, in order,
                // and a participant without a menu adds nothing. For example, participants with 2
                // and 0 items give a 2-item list. Non-success results are dropped above, so the
                // list keeps its last value.
                it.data.activeParticipants.flatMap { participant ->
                    participant.clientMenu?.optionItems ?: emptyList()
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun removeRecentQuery(index: Int) {
        recentSearchHistoryRepository.removeRecentQuery(index)
    }

    private val _query = MutableStateFlow(String.EMPTY_STRING)
    val query = _query.asStateFlow()

    fun submitQuery(query: String) {
        _query.value = query
    }

    /**
     * Recomputes whenever either the query or the paging snapshot changes. An empty query matches
     * every message entry that has raw text, and a null snapshot gives an empty list.
     */
    val searchResults =
        combine(query, pagedItems) { query, pagingState ->
            pagingState.itemSnapshotList?.items
                ?.filterIsInstance<InternalChatFeedEntry.ComposedEntryModel>()
                ?.filter { item ->
                    item.contentType == "Message" && item.sender.roleType != ParticipantRoleType.System && item.getRawText()?.contains(query, ignoreCase = true) == true
                }
                ?: emptyList()
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList(),
            )

    fun selectMenuItem(optionItem: OptionItem) {
        sendReply(optionItem)
        onNavigate(ChatFeedDestination.ChatFeed(null))
    }

    fun selectSearchResult(entry: ChatFeedEntry.ConversationEntryModel) {
        // The query reaches the history only when a result is chosen, not on each submit.
        recentSearchHistoryRepository.addRecentQuery(query.value)
        onNavigate(ChatFeedDestination.ChatFeed(entry.entryId))
    }
}
