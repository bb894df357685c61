/*
 * Opens the text-field dialog for editing the book's author, filled in with the current author.
 * Its dismiss and confirm actions are wired to the screen's event callbacks.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.BookInfoDialogLambda
import app.ui.screens.DismissEventLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * The suppression covers casting the DismissEventLambda object to a plain function type below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookInfoAuthorDialog(book: Book, dismissDialog: (BookInfoEvent) -> Unit, actionAuthorDialog: (BookInfoEvent) -> Unit) {
    // The field starts with the author only when it is a plain UIText.StringValue. Any other
    // UIText, or null, gives an empty field rather than resolved text.
    DialogWithTextField(
        (book.author as? UIText.StringValue)?.value.orEmpty(),
        R.string.book_info_author,
        DismissEventLambda(dismissDialog, 0) as () -> Unit,
        BookInfoDialogLambda(actionAuthorDialog, LocalContext.current, 0),
    )
}
