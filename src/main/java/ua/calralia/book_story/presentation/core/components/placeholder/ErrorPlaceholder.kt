/*
 * Stacks a large icon, a centred message and a text button in one column, centred horizontally.
 */
package ua.calralia.book_story.presentation.core.components.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Icon, [message] and a button that runs [action]; for empty or failed lists. */
@Composable
fun ErrorPlaceholder(modifier: Modifier, message: String, icon: Painter, actionTitle: String, action: () -> Unit) {
    // spacedBy with CenterVertically keeps 12 dp between the children and centres the group
    // whenever the modifier gives the column extra height.
    Column(modifier, Arrangement.spacedBy(12.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        // The icon is 96 dp, tinted onSurfaceVariant, and has no content description, since the
        // message carries the meaning.
        Icon(icon, null, Modifier.size(96.dp), MaterialTheme.colorScheme.onSurfaceVariant)
        Text(message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        TextButton(onClick = action) { Text(actionTitle) }
    }
}
