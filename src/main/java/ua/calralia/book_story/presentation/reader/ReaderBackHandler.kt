package ua.calralia.book_story.presentation.reader

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.reader.ReaderEvent

/** Back leaves the reader through [leave] (an open drawer takes back first and only closes). */
@Composable
fun ReaderBackHandler(leave: () -> Unit, onDismissDrawer: (ReaderEvent.OnDismissDrawer) -> Unit) {
    BackHandler {
        onDismissDrawer(ReaderEvent.OnDismissDrawer)
        leave()
    }
}
