/*
 * Picks at most one editing or confirmation dialog from the dialog id and draws it. A null id, or
 * one that matches none of the five BookInfoScreen constants, draws nothing. Each branch gets only
 * the callbacks it needs, and only the delete dialog also receives navigateBack.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/** The open [dialog] (BookInfoScreen's ids), if any; [otherEvent] and [otherAction] are slots this screen leaves unused. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BookInfoDialog(
    dialog: String?,
    book: Book,
    dismissDialog: (BookInfoEvent) -> Unit,
    actionTitleDialog: (BookInfoEvent) -> Unit,
    actionAuthorDialog: (BookInfoEvent) -> Unit,
    actionDescriptionDialog: (BookInfoEvent) -> Unit,
    actionPathDialog: (BookInfoEvent) -> Unit,
    actionDeleteDialog: (BookInfoEvent) -> Unit,
    otherEvent: (BookInfoEvent) -> Unit,
    navigateBack: () -> Unit,
    otherAction: () -> Unit,
) {
    // There is no else branch, so an id outside these five shows nothing here, while
    // BookInfoContent's back handler still counts any non-null id as open.
    when (dialog) {
        BookInfoScreen.TITLE_DIALOG -> BookInfoTitleDialog(book, dismissDialog, actionTitleDialog)
        BookInfoScreen.AUTHOR_DIALOG -> BookInfoAuthorDialog(book, dismissDialog, actionAuthorDialog)
        BookInfoScreen.DESCRIPTION_DIALOG -> BookInfoDescriptionDialog(book, dismissDialog, actionDescriptionDialog)
        BookInfoScreen.PATH_DIALOG -> BookInfoPathDialog(book, dismissDialog, actionPathDialog)
        // The delete dialog takes no book because it shows a fixed question.
        BookInfoScreen.DELETE_DIALOG -> BookInfoDeleteDialog(dismissDialog, actionDeleteDialog, navigateBack)
    }
}
