/*
 * Renders one entry of the licenses list as a clickable row with two lines of text.
 */
package ua.calralia.book_story.presentation.licenses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.entity.Library
import ua.calralia.book_story.presentation.core.components.common.StyledText

/** A library's name, over its version and license names. */
@Composable
fun LicensesItem(library: Library, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 10.dp)) {
        StyledText(library.name, style = MaterialTheme.typography.titleMedium)
        // Example: version 1.2.0 with Apache-2.0 and MIT gives "1.2.0 · Apache-2.0, MIT". With no
        // licenses, the empty join is dropped and only "1.2.0" remains; with neither version nor
        // licenses, the line is empty.
        StyledText(
            listOf(library.artifactVersion, library.licenses.joinToString { it.name })
                .filterNot { it.isNullOrBlank() }.joinToString(" · "),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
            maxLines = 2,
        )
    }
}
