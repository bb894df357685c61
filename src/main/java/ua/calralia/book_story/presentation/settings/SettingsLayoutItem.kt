/*
 * Draws one settings page entry as a clickable full-width row: a round icon badge, then a title
 * above a muted description.
 */
package ua.calralia.book_story.presentation.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A settings page entry; the first ([index] 0) gets space above it. */
@Composable
fun SettingsLayoutItem(index: Int, icon: ImageVector, title: String, description: String, onClick: () -> Unit) {
    // Modifier order matters here. The top gap comes before clickable, so it stays outside the
    // touch area. The 18/14 dp padding comes after it, so the whole padded row responds to taps.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = if (index == 0) 8.dp else 0.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40 dp circle in the secondary container colour centres the icon. The icon has no
        // content description, so accessibility services read only the two texts.
        Box(Modifier.size(40.dp).background(MaterialTheme.colorScheme.secondaryContainer, CircleShape), Alignment.Center) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.onSecondaryContainer)
        }
        Spacer(Modifier.width(18.dp))
        // The title uses titleMedium and the description bodyMedium in onSurfaceVariant, which
        // sets it apart from the title.
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
