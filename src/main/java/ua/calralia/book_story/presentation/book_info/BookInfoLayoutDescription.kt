/*
 * Shows a labelled description block. A tap anywhere in the column sends OnShowDialog with
 * DESCRIPTION_DIALOG through onEvent.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/** The description; a click opens the description dialog. */
@Composable
fun BookInfoLayoutDescription(book: Book, onEvent: (BookInfoEvent) -> Unit) {
    Column(Modifier.clickable { onEvent(BookInfoEvent.OnShowDialog(BookInfoScreen.DESCRIPTION_DIALOG)) }) {
        Text(stringResource(R.string.book_info_description), style = MaterialTheme.typography.labelLarge)
        // A null description shows the no-description text, but the block still opens the dialog,
        // where the field then starts empty.
        Text(book.description ?: stringResource(R.string.book_info_no_description))
    }
}
