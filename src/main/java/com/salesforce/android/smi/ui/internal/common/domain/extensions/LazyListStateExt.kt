package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

private const val SCROLLED_BACK_THRESHOLD = 5 // Start showing jump to bottom button if you're >= item # 5

/**
 * A partly scrolled first item doesn't count, so the next index is used, clamped to the list
 * range. An empty list gives 0.
 */
internal val LazyListState.firstFullyVisibleItemIndex: Int
    get() = if (firstVisibleItemScrollOffset == 0) firstVisibleItemIndex else (firstVisibleItemIndex + 1).coerceAtMost(
        layoutInfo.totalItemsCount - 1
    ).coerceAtLeast(0)

/** If the user has scrolled back enough that they're no longer following along with the chat messages */
internal val LazyListState.isScrolledBack get() = firstFullyVisibleItemIndex >= SCROLLED_BACK_THRESHOLD

/** Scroll to the bottom (newest) item in the list */
internal suspend fun LazyListState.scrollToBottom() {
    // Item 0 is the newest entry, reached by scrolling backward. No scroll happens when already there.
    if (canScrollBackward) scrollToItem(0)
}

internal suspend fun LazyListState.scrollToEntryId(
    entryId: String?,
    pagingItems: LazyPagingItems<*>
) {
    // A null or unfound entry falls back to the newest item.
    val entryIndex = entryId?.let { pagingItems.findIndexByEntryId(it) }
    if (entryIndex != null) {
        scrollToItem(entryIndex)
    } else {
        scrollToBottom()
    }
}

/** Scroll to the bottom (newest) item in the list if refreshed */
internal suspend fun LazyListState.scrollToBottom(
    pagingItems: LazyPagingItems<*>,
    predicate: () -> Boolean
) {
    // Scrolls only during a source refresh that the caller's predicate allows. Append and prepend
    // loads are ignored.
    val pagerRefreshed = pagingItems.loadState.source.refresh is LoadState.Loading
    if (predicate() && pagerRefreshed) scrollToBottom()
}
