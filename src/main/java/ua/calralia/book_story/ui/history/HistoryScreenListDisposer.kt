package ua.calralia.book_story.ui.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

/** History list's dispose handler (ScrollStateDisposer kind 0): keeps the position for the next visit. */
class HistoryScreenListDisposer(val listState: LazyListState) : DisposableEffectResult {
    override fun dispose() {
        HistoryScreen.scrollIndex = listState.firstVisibleItemIndex
        HistoryScreen.scrollOffset = listState.firstVisibleItemScrollOffset
    }
}
