/*
 * Lists the four settings pages as clickable rows in a scrollable lazy column. Each row is built
 * from an icon, a title resource, a description resource and the callback that opens that page.
 */
package ua.calralia.book_story.presentation.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/** The four settings pages to open. */
@Composable
fun SettingsLayout(
    listState: LazyListState,
    paddingValues: PaddingValues,
    navigateToAppearanceSettings: () -> Unit,
    navigateToBrowseSettings: () -> Unit,
    navigateToGeneralSettings: () -> Unit,
    navigateToReaderSettings: () -> Unit,
) {
    // Each entry holds an icon, a pair of title and description resource ids, and a callback. List
    // order is display order, and it also decides which row counts as first.
    val items = listOf(
        Triple(Icons.Default.Settings, R.string.settings_general to R.string.settings_general_desc, navigateToGeneralSettings),
        Triple(Icons.Default.Face, R.string.settings_appearance to R.string.settings_appearance_desc, navigateToAppearanceSettings),
        Triple(Icons.Default.Edit, R.string.settings_reader to R.string.settings_reader_desc, navigateToReaderSettings),
        Triple(Icons.AutoMirrored.Filled.List, R.string.settings_browse to R.string.settings_browse_desc, navigateToBrowseSettings),
    )
    // Only the top padding from paddingValues is applied; its other sides are ignored.
    LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()), listState = listState) {
        // Destructures each triple; the index goes to SettingsLayoutItem, which adds top space
        // only for index 0.
        items.forEachIndexed { index, (icon, texts, onClick) ->
            item { SettingsLayoutItem(index, icon, stringResource(texts.first), stringResource(texts.second), onClick) }
        }
    }
}
