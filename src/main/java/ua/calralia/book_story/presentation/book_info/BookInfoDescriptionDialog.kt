/*
 * Opens the text-field dialog for the book's description. Dismiss and confirm are built from the
 * screen callbacks, each with the argument 1.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.BookInfoDialogLambda
import app.ui.screens.DismissEventLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * The suppression covers casting the DismissEventLambda to a plain function type.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookInfoDescriptionDialog(book: Book, dismissDialog: (BookInfoEvent) -> Unit, actionDescriptionDialog: (BookInfoEvent) -> Unit) {
    // The description is read directly as a nullable string, with no UIText cast; null seeds the
    // field with an empty string.
    DialogWithTextField(
        book.description.orEmpty(),
        R.string.book_info_description,
        DismissEventLambda(dismissDialog, 1) as () -> Unit,
        BookInfoDialogLambda(actionDescriptionDialog, LocalContext.current, 1),
    )
}
