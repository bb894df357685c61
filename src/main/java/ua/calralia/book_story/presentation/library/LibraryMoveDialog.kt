/*
 * A dialog that lists categories as radio rows, with the number of selected books in its title.
 * The caller owns the chosen index: rows report clicks through selectCategory, and
 * selectedCategoryIndex comes back to mark the radio button and pick the target. Move sends
 * OnActionMoveDialog with the target's id, while Cancel and dismissing send OnDismissDialog.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.composables.IndexedItemSupplier
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.ui.library.LibraryEvent

/** Picks one of [categories] (those the [selectedBooks] can move to) and moves the books there. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LibraryMoveDialog(
    selectedBooks: List<SelectableBook>,
    categories: List<CategoryWithBooks>,
    selectedCategoryIndex: Int,
    selectCategory: (Int) -> Unit,
    onEvent: (LibraryEvent) -> Unit,
) {
    // getOrNull gives null for an index out of range, such as -1, or 3 when there are three
    // categories, and a null target disables Move.
    val target = categories.getOrNull(selectedCategoryIndex)
    AlertDialog(
        onDismissRequest = { onEvent(LibraryEvent.OnDismissDialog) },
        title = { Text("${stringResource(R.string.library_move_title)} (${selectedBooks.size})") },
        text = {
            Column {
                // Each row's click handler is an IndexedItemSupplier built from selectCategory and
                // the row's index, then cast to a no-argument function.
                categories.forEachIndexed { index, category ->
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = IndexedItemSupplier(selectCategory, index, 1) as () -> Unit),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio button's onClick is null, so it takes no taps of its own and
                        // the whole row acts as the touch target.
                        RadioButton(index == selectedCategoryIndex, null)
                        Text(category.name)
                    }
                }
            }
        },
        confirmButton = {
            TextButton({ target?.let { onEvent(LibraryEvent.OnActionMoveDialog(it.id)) } }, enabled = target != null) {
                Text(stringResource(R.string.library_move))
            }
        },
        dismissButton = {
            TextButton({ onEvent(LibraryEvent.OnDismissDialog) }) { Text(stringResource(R.string.library_cancel)) }
        },
    )
}
