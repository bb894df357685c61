/*
 * Assembles the book-info screen from three siblings: the back handler, the scaffold holding the
 * page, and the dialog slot. A single nullable dialog-id string is the only state that selects
 * between them. The back handler checks whether it is null, and BookInfoDialog picks which dialog
 * to draw from it. All other parameters are callbacks that are only forwarded.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * Scaffold, open dialog and back handling (back closes an open dialog first). The parameter list is
 * fixed by BookInfoContentLambda; [extraText], [extraFlag], the six extra events and [otherAction]
 * are slots this screen leaves unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BookInfoContent(
    book: Book,
    dialog: String?,
    extraText: String?,
    listState: LazyListState,
    extraFlag: Boolean,
    coverEvent: (BookInfoEvent) -> Unit,
    titleEvent: (BookInfoEvent) -> Unit,
    authorEvent: (BookInfoEvent) -> Unit,
    descriptionEvent: (BookInfoEvent) -> Unit,
    pathEvent: (BookInfoEvent) -> Unit,
    otherEvent: (BookInfoEvent) -> Unit,
    deleteEvent: (BookInfoEvent) -> Unit,
    dismissDialog: (BookInfoEvent) -> Unit,
    actionTitleDialog: (BookInfoEvent) -> Unit,
    actionAuthorDialog: (BookInfoEvent) -> Unit,
    actionDescriptionDialog: (BookInfoEvent) -> Unit,
    actionPathDialog: (BookInfoEvent) -> Unit,
    actionDeleteDialog: (BookInfoEvent) -> Unit,
    otherDialogEvent: (BookInfoEvent) -> Unit,
    extraEvent1: (BookInfoEvent) -> Unit,
    extraEvent2: (BookInfoEvent) -> Unit,
    extraEvent3: (BookInfoEvent) -> Unit,
    extraEvent4: (BookInfoEvent) -> Unit,
    extraEvent5: (BookInfoEvent) -> Unit,
    extraEvent6: (BookInfoEvent) -> Unit,
    navigateBack: () -> Unit,
    navigateToReader: () -> Unit,
    otherAction: () -> Unit,
) {
    // While any dialog id is set (non-null), back sends OnDismissDialog instead of leaving the
    // screen; with no dialog, back navigates away. For example, with dialog equal to
    // DELETE_DIALOG, the first back press only closes the confirmation.
    BookInfoBackHandler { if (dialog != null) dismissDialog(BookInfoEvent.OnDismissDialog) else navigateBack() }
    // The per-field callbacks pass through the scaffold to the layout, where taps turn them into
    // OnShowDialog events.
    BookInfoScaffold(book, listState, coverEvent, titleEvent, authorEvent, descriptionEvent, pathEvent, otherEvent, deleteEvent, navigateBack, navigateToReader)
    // navigateBack is passed here as well, so the delete dialog can leave the screen after its
    // confirm.
    BookInfoDialog(dialog, book, dismissDialog, actionTitleDialog, actionAuthorDialog, actionDescriptionDialog, actionPathDialog, actionDeleteDialog, otherDialogEvent, navigateBack, otherAction)
}
