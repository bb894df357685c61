/*
 * A full-width About row that shows a title and an optional summary and calls onWebViewLinkClick
 * when it is tapped while enabled.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.presentation.core.components.common.StyledText

/** A tappable About row; a row without [summary] shows its [title] in [summaryTextStyle]. */
@Composable
fun AboutItem(
    modifier: Modifier = Modifier,
    title: String,
    summary: String?,
    enabled: Boolean = true,
    onWebViewLinkClick: () -> Unit,
    summaryTextStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(
        color = MaterialTheme.colorScheme.onSurfaceVariant
    ),
) {
    // clickable is applied before padding, so the padded area is part of the tap target; with
    // enabled false, taps are ignored.
    Column(
        modifier
            .fillMaxWidth()
            .clickable(enabled, onClick = onWebViewLinkClick)
            .padding(horizontal = 18.dp, vertical = 12.dp)
    ) {
        // When there is a summary, the title uses titleMedium above it.
        StyledText(title, style = if (summary == null) summaryTextStyle else MaterialTheme.typography.titleMedium)
        // The summary is drawn only when it is not null.
        if (summary != null) StyledText(summary, style = summaryTextStyle)
    }
}
