/*
 * Draws one rounded row of the navigator sheet, with corner sizes chosen from its place in the
 * group.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.util.Position

/** A row of the navigator sheet; [position] rounds the outer corners of a group, [selected] highlights it. */
@Composable
fun NavigatorBottomSheetItem(title: String, selected: Boolean, position: Position, onClick: () -> Unit) {
    val big = 16.dp
    val small = 4.dp
    // Example: a TOP row gets 16dp upper corners and 4dp lower ones; a SINGLE row gets 16dp on all
    // four corners.
    val top = if (position == Position.TOP || position == Position.SINGLE) big else small
    val bottom = if (position == Position.BOTTOM || position == Position.SINGLE) big else small
    val colors = MaterialTheme.colorScheme
    // The 1dp vertical padding sits outside the clip, leaving a 2dp gap between rows. clickable
    // comes after clip, so the ripple follows the rounded shape, and the inner padding comes last,
    // so the whole row responds to touch.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 1.dp)
            .clip(RoundedCornerShape(top, top, bottom, bottom))
            .background(if (selected) colors.secondaryContainer else colors.surfaceContainerHigh)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge, color = colors.onSurface)
    }
}
