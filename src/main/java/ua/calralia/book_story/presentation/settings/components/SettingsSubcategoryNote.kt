package ua.calralia.book_story.presentation.settings.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("SettingsSubcategoryNote")
fun SettingsSubcategoryNote(text: String, padding: Dp, topPadding: Dp) {
    Text(
        text, Modifier.padding(horizontal = padding).padding(top = topPadding),
        MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
    )
}
