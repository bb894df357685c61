/*
 * Shows the scan section's note text through SettingsSubcategoryNote, passing spacing values of 18
 * dp and 8 dp.
 */
package ua.calralia.book_story.presentation.settings.browse.scan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.SettingsSubcategoryNote

@Composable
fun BrowseScanOptionNote() {
    SettingsSubcategoryNote(stringResource(R.string.browse_scan_note), 18.dp, 8.dp)
}
