/*
 * Shows an AlertDialog that asks the user to confirm deleting the book, with a delete button and
 * the platform cancel button. Outside taps, back and cancel all send OnDismissDialog through
 * dismissDialog. The confirm button runs a DialogEventLambda built from actionDeleteDialog, the
 * current Context and navigateBack.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.screens.DialogEventLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/** Confirms deleting the book; the confirm deletes it and then goes back. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookInfoDeleteDialog(dismissDialog: (BookInfoEvent) -> Unit, actionDeleteDialog: (BookInfoEvent) -> Unit, navigateBack: () -> Unit) {
    // The dialog has no text body; the title alone states the question.
    AlertDialog(
        onDismissRequest = { dismissDialog(BookInfoEvent.OnDismissDialog) },
        title = { Text(stringResource(R.string.book_info_delete_confirm)) },
        confirmButton = {
            TextButton(DialogEventLambda(actionDeleteDialog, LocalContext.current, navigateBack, 0) as () -> Unit) {
                Text(stringResource(R.string.book_info_delete))
            }
        },
        dismissButton = { TextButton({ dismissDialog(BookInfoEvent.OnDismissDialog) }) { Text(stringResource(android.R.string.cancel)) } },
    )
}
