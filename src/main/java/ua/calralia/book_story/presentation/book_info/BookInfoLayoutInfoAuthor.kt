/*
 * Shows the author in titleMedium, cut to two lines, and requests the author dialog on tap.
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

/** The author (the unknown-author text when there is none); a click opens the author dialog. */
@Composable
fun BookInfoLayoutInfoAuthor(book: Book, onEvent: (BookInfoEvent) -> Unit) {
    // asString turns any kind of UIText into display text. The author dialog, in contrast,
    // pre-fills only a plain string value.
    StyledText(
        book.author.asString(),
        Modifier.clickable { onEvent(BookInfoEvent.OnShowDialog(BookInfoScreen.AUTHOR_DIALOG)) },
        MaterialTheme.typography.titleMedium,
        maxLines = 2,
    )
}
