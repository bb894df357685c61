package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult

/** The settings sheet's tab of the last time it was open; it opens there again. */
internal var readerSettingsPage = 0

/** Keeps the settings sheet's tab when the sheet closes. */
class ReaderSettingsBottomSheetPageDisposer(
    val pagerState: PagerState,
) : DisposableEffectResult {
    override fun dispose() {
        readerSettingsPage = pagerState.currentPage
    }
}
