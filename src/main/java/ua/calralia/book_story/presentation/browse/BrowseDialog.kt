/*
 * Shows the add dialog only when the dialog name equals ADD_DIALOG, passing its loading flag, rows
 * and callbacks through unchanged. A null or any other name shows nothing.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.browse.BrowseState

/** The open dialog, by name. */
@Composable
fun BrowseDialog(
    dialog: String?,
    loadingAddDialog: Boolean,
    selectedBooksAddDialog: List<SelectableNullableBook>,
    onSelectAddDialog: (BrowseEvent.OnSelectAddDialog) -> Unit,
    onActionAddDialog: (BrowseEvent.OnActionAddDialog) -> Unit,
    onDismissAddDialog: (BrowseEvent.OnDismissAddDialog) -> Unit,
    navigateToLibrary: () -> Unit,
) {
    // ADD_DIALOG is the one name this function checks.
    if (dialog == BrowseState.ADD_DIALOG) BrowseAddDialog(
        loadingAddDialog, selectedBooksAddDialog, onSelectAddDialog, onActionAddDialog, onDismissAddDialog, navigateToLibrary,
    )
}
