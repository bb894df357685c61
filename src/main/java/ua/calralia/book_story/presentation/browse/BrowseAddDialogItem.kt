/*
 * Draws one row of the add dialog: a check box, the book title (or the file name), and an optional
 * message in the error colour. A file with no book in its data cannot be selected. For such a row,
 * taps are ignored and the check box is disabled.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.library.book.SelectableNullableBook

/** A file read as a book: its title (or, if unreadable, its name and why) and its check box. */
@Composable
fun BrowseAddDialogItem(book: SelectableNullableBook, onSelect: (SelectableNullableBook) -> Unit) {
    // A null book means the file was not read as a book. This one flag drives clickability, the
    // check box state and the name shown.
    val readable = book.data.book != null
    Row(
        Modifier.fillMaxWidth().clickable(readable) { onSelect(book) }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check box has no handler of its own, so the whole row acts as the tap target.
        Checkbox(book.selected, null, enabled = readable)
        Column(Modifier.weight(1f)) {
            Text(book.data.book?.title ?: book.data.fileName, style = MaterialTheme.typography.bodyLarge)
            // Any message is shown below the name, whether or not the file was readable.
            book.data.message?.let {
                Text(it.asString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
