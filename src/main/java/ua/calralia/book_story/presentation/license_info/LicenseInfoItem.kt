/*
 * Renders one license as a lazy-list item: a title line above the license body, shown in a muted
 * body style.
 */
package ua.calralia.book_story.presentation.license_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.entity.License

/** A license's name and its text (its address when the text is not bundled). */
@Composable
fun LazyItemScope.LicenseInfoItem(license: License) {
    // fillParentMaxWidth comes from the LazyItemScope receiver, so this can only be called inside
    // a lazy list item.
    Column(Modifier.fillParentMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp)) {
        Text(license.name, style = MaterialTheme.typography.titleMedium)
        // Falls back to the license URL when there is no bundled text, and to an empty line when
        // both are null.
        Text(
            license.licenseContent ?: license.url.orEmpty(),
            Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
