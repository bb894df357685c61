/*
 * Lays out a category's books in a full-screen scrolling grid with a scrollbar and 8 dp of padding
 * around the content.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.presentation.core.components.common.LazyVerticalGridWithScrollbar

/** The grid of a category's books. */
@Composable
fun LibraryLayout(content: LazyGridScope.() -> Unit) {
    // Adaptive(110.dp) overrides the helper's 120 dp default. On a 360 dp screen, 16 dp of padding
    // leaves 344 dp, which fits three columns.
    LazyVerticalGridWithScrollbar(
        modifier = Modifier.fillMaxSize(),
        columns = GridCells.Adaptive(110.dp),
        contentPadding = PaddingValues(8.dp),
        content = content,
    )
}
