/*
 * Scrolls the reader's list forward by the stored page distance, as a suspend function over a
 * coroutine scope that can be launched directly. The continuation parameter is unused.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Turns the page forward: scrolls by [scrollOffset] px. */
class ReaderHorizontalGestureScrollForward(
    val listState: LazyListState,
    val scrollOffset: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // scrollOffset is set at each drag start to the list height times the scroll fraction.
        // With a 1600 px list and a fraction of 0.9, this animates 1440 px down.
        listState.animateScrollBy(scrollOffset.floatValue)
    }
}
