package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Page turning by horizontal swipes (when [enabled]): the drag adds up in [dragOffset]; on release
 * ReaderGestureRelease turns one page of [scroll] screens when the drag passed [swipeThreshold]
 * (a swipe to the left goes forward, unless [reverse]).
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.readerHorizontalGesture(
    enabled: Boolean,
    scroll: Float,
    listState: LazyListState,
    dragOffset: MutableFloatState,
    scrollOffset: MutableFloatState,
    swipeThreshold: State<Dp>,
    reverse: State<Boolean>,
    density: Density,
    scope: CoroutineScope,
): Modifier = if (!enabled) this else pointerInput(listState, scroll) {
    detectHorizontalDragGestures(
        onDragStart = { scrollOffset.floatValue = size.height * scroll },
        onDragEnd = ReaderGestureRelease(listState, dragOffset, scrollOffset, swipeThreshold, reverse, density, scope) as () -> Unit,
        onDragCancel = { dragOffset.floatValue = 0f },
    ) { change, amount ->
        change.consume()
        dragOffset.floatValue += amount
    }
}
