package ua.calralia.book_story.ui.licenses

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

/** Keeps the licenses list's scroll position when the screen leaves, so it reopens there. */
class LicensesScreenListDisposer(val listState: LazyListState) : DisposableEffectResult {
    override fun dispose() {
        LicensesScreen.scrollIndex = listState.firstVisibleItemIndex
        LicensesScreen.scrollOffset = listState.firstVisibleItemScrollOffset
    }
}
