/*
 * Draws one help tip as a rounded card: its title from a string resource, then its description
 * built as an annotated string, which lets tips highlight words.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.help.HelpTip
import ua.calralia.book_story.domain.util.Position

/** A tip's title and text; [position] in the group rounds the outer corners. */
@Composable
fun HelpItem(tip: HelpTip, position: Position) {
    // Outer corners get 16 dp and inner corners 4 dp. TOP rounds the top, BOTTOM rounds the
    // bottom, SINGLE rounds both and CENTER neither, so neighbouring cards look like one group.
    val top = if (position == Position.TOP || position == Position.SINGLE) 16.dp else 4.dp
    val bottom = if (position == Position.BOTTOM || position == Position.SINGLE) 16.dp else 4.dp
    // The 2 dp outer vertical padding leaves a 4 dp gap between cards. The clip comes before the
    // background, so the fill stays inside the rounded shape, and the last 16 dp pads the text
    // inside.
    Column(
        Modifier
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(top, top, bottom, bottom))
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .padding(16.dp)
    ) {
        Text(stringResource(tip.title), style = MaterialTheme.typography.titleMedium)
        // The tip's description is called with the builder and appends its text and styles to it.
        Text(
            buildAnnotatedString { tip.description(this) },
            Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
