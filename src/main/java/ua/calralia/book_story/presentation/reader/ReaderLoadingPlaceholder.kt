/*
 * Fills the space it is given and centres a circular progress indicator in it.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.progress_indicator.CircularProgressIndicator

/** Shown while the book's text loads. */
@Composable
fun ReaderLoadingPlaceholder() {
    // fillMaxSize makes the centre that of the whole given area, not of the indicator.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
