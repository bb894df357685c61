/*
 * Shows the book's title in headlineSmall and requests the title dialog on tap.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.common.StyledText
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/** The title; a click opens the title dialog. */
@Composable
fun BookInfoLayoutInfoTitle(book: Book, onEvent: (BookInfoEvent) -> Unit) {
    // The title may take up to four lines, against two for the author below it.
    StyledText(
        book.title,
        Modifier.clickable { onEvent(BookInfoEvent.OnShowDialog(BookInfoScreen.TITLE_DIALOG)) },
        MaterialTheme.typography.headlineSmall,
        maxLines = 4,
    )
}
