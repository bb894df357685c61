package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import browse.wrappers.FileSizeKbProvider
import browse.wrappers.FileSizeScaledProvider
import browse.wrappers.FileSizeTextFormatter
import browse.wrappers.SelectableFileDateProvider
import ua.calralia.book_story.domain.browse.file.SelectableFile

/** A tile with the file's type, name, size and day of the last change; selected files show a check. */
@Composable
fun BrowseGridFileItem(file: SelectableFile, hasSelectedItems: Boolean) {
    val name = remember(file) { SelectableFileDateProvider(file, 3)() as String }
    val date = remember(file) { SelectableFileDateProvider(file, 0)() as String }
    val size = remember(file) {
        val kb = FileSizeKbProvider(file.cachedFile.size, 1)() as Double
        FileSizeTextFormatter(FileSizeScaledProvider(file.cachedFile.size, 1, kb)() as Double, kb, 1)() as String
    }
    Column {
        Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
            FileTypeBadge(file, Modifier.fillMaxWidth().aspectRatio(1f))
            if (hasSelectedItems && file.selected) Icon(
                Icons.Default.CheckCircle, null, Modifier.align(Alignment.TopEnd).padding(6.dp),
                MaterialTheme.colorScheme.primary,
            )
        }
        Text(name, Modifier.padding(top = 6.dp), style = MaterialTheme.typography.bodyMedium, maxLines = 2)
        Text("$size\n$date", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
