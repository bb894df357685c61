/*
 * Shows the add-books dialog. While loading it shows a single placeholder item; afterwards it
 * shows one row per file read as a book, each with a check box. Toggling a row sends
 * OnSelectAddDialog. Cancel and outside taps go through a DismissEventLambda over
 * onDismissAddDialog. The add button runs a DialogEventLambda over onActionAddDialog, the Context
 * and navigateToLibrary.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.lambdas.ComposeLambdaDispatcher
import app.ui.screens.DialogEventLambda
import app.ui.screens.DismissEventLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.ui.browse.BrowseEvent

/** The selected files read as books; the checked ones are added to the library. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowseAddDialog(
    loadingAddDialog: Boolean,
    selectedBooksAddDialog: List<SelectableNullableBook>,
    onSelectAddDialog: (BrowseEvent.OnSelectAddDialog) -> Unit,
    onActionAddDialog: (BrowseEvent.OnActionAddDialog) -> Unit,
    onDismissAddDialog: (BrowseEvent.OnDismissAddDialog) -> Unit,
    navigateToLibrary: () -> Unit,
) {
    // The strings are resolved up front, so the slot lambdas below only read plain values.
    val title = stringResource(R.string.browse_add_dialog_title)
    val add = stringResource(R.string.browse_add)
    val cancel = stringResource(R.string.browse_cancel)
    // The same dismiss function serves both onDismissRequest and the cancel button, so both paths
    // act alike.
    val dismiss = DismissEventLambda(onDismissAddDialog, 5) as () -> Unit
    val confirm = DialogEventLambda(onActionAddDialog, LocalContext.current, navigateToLibrary, 1) as () -> Unit
    // Add is enabled only once loading has finished and at least one row is checked; an empty list
    // keeps it disabled. For example, two rows with one checked and loading false give true.
    val canAdd = !loadingAddDialog && selectedBooksAddDialog.any { it.selected }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(confirm, enabled = canAdd) { Text(add) } },
        dismissButton = { TextButton(dismiss) { Text(cancel) } },
        title = { Text(title) },
        text = {
            LazyColumn {
                // While loading, the list holds only the precomposed placeholder item; the file
                // rows replace it once loading ends.
                if (loadingAddDialog) item(content = ComposableSingletonsBrowseAddDialog.addDialogItemLambda)
                else items(selectedBooksAddDialog, ComposeLambdaDispatcher(19) as (SelectableNullableBook) -> Any) {
                    BrowseAddDialogItem(it) { book -> onSelectAddDialog(BrowseEvent.OnSelectAddDialog(book)) }
                }
            }
        },
    )
}
