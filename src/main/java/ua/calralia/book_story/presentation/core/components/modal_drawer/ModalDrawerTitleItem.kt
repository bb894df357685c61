/*
 * A section heading for the modal drawer: the title in titleMedium and the primary colour.
 */
package ua.calralia.book_story.presentation.core.components.modal_drawer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ModalDrawerTitleItem(modifier: Modifier, title: String) {
    // The padding is added after the caller's modifier, so it sits inside any size or background
    // the caller sets.
    Text(
        title, modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary,
    )
}
