package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult

/** Keeps the filter sheet's page, so the sheet opens on it again. */
class BrowseFilterBottomSheetPageDisposer(
    private val pagerState: PagerState,
) : DisposableEffectResult {
    override fun dispose() {
        lastPage = pagerState.currentPage
    }

    companion object {
        var lastPage = 0
    }
}
