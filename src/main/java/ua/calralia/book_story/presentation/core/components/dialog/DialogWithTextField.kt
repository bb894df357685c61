/*
 * An alert dialog with one outlined text field that starts at initialValue. OK passes the current
 * text to onConfirm, while Cancel and taps outside only call onDismiss.
 */
package ua.calralia.book_story.presentation.core.components.dialog

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/** Edits one text value: [onConfirm] gets the text, then the dialog is dismissed. */
@Composable
fun DialogWithTextField(initialValue: String, @StringRes title: Int, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // rememberSaveable keeps the typed text across configuration changes. initialValue is read
    // only once, so later changes to it do not reset the field.
    var text by rememberSaveable { mutableStateOf(initialValue) }
    // Confirm calls onConfirm before onDismiss, so the caller receives the text before it closes
    // the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(title)) },
        text = { OutlinedTextField(text, { text = it }) },
        confirmButton = { TextButton(onClick = { onConfirm(text); onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
