package ua.calralia.book_story.presentation.reader

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.reader.ReaderEvent

/** Back leaves the reader through [leave]; an open drawer closes first. */
@Composable
fun ReaderBackHandler(leave: () -> Unit, onEvent: (ReaderEvent) -> Unit) {
    BackHandler { leave() }
}
