package ua.calralia.book_story.ui.reader

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Runs [onFastScroll] when a scroll step is longer than [threshold] px (the reader hides its bars then). */
class ReaderScreenFastScrollConnection(
    val threshold: Float,
    val onFastScroll: () -> Unit,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (kotlin.math.abs(available.y) > threshold) onFastScroll()
        return Offset.Zero
    }
}
