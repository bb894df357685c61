package ua.calralia.book_story.ui.library

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult

/** Library pager's dispose handler (PagerDisposableEffect kind 0): keeps the page for the next visit. */
class LibraryScreenPagerDisposer(val pagerState: PagerState) : DisposableEffectResult {
    override fun dispose() {
        LibraryScreen.page = pagerState.currentPage
    }
}
