package ua.calralia.book_story.presentation.core.util

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A tab's click (PagerScrollAction, PageChangeHandler): scrolls the pager to [page]. */
@Suppress("UNUSED_PARAMETER")
class PagerScrollToPage(
    val pagerState: PagerState,
    val page: Int,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
