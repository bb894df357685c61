package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Turns the settings sheet to [page] (a tab click, through PageChangeHandler). */
class ReaderSettingsBottomSheetScrollToPage(
    val pagerState: PagerState,
    val page: Int,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
