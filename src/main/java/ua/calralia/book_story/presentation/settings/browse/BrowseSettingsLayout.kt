/*
 * Lays out the Browse settings as one scrolling list of four titled subcategories: scan, display,
 * filter and sort.
 */
package ua.calralia.book_story.presentation.settings.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.settings.browse.display.components.BrowseGridSizeOption
import ua.calralia.book_story.presentation.settings.browse.display.components.BrowseLayoutOption
import ua.calralia.book_story.presentation.settings.browse.filter.components.BrowseFilterOptions
import ua.calralia.book_story.presentation.settings.browse.scan.components.BrowseScanOption
import ua.calralia.book_story.presentation.settings.browse.scan.components.BrowseScanOptionNote
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOption
import ua.calralia.book_story.presentation.settings.components.SettingsSubcategory

@Composable
fun BrowseSettingsLayout(listState: LazyListState, paddingValues: PaddingValues) {
    // Only the scaffold's top padding is applied, which keeps the first entry below the top bar.
    // The bottom and side insets in paddingValues are not used here.
    LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()), listState = listState) {
        // Single composables are wrapped in item blocks. The filter and sort sections instead pass
        // LazyListScope extensions that add their own items.
        SettingsSubcategory(R.string.browse_scan) {
            item { BrowseScanOption() }
            item { BrowseScanOptionNote() }
        }
        SettingsSubcategory(R.string.browse_display) {
            item { BrowseLayoutOption() }
            item { BrowseGridSizeOption() }
        }
        // The filter subcategory is the only one given a second string resource,
        // browse_filter_note.
        SettingsSubcategory(R.string.browse_filter, R.string.browse_filter_note) { BrowseFilterOptions() }
        SettingsSubcategory(R.string.browse_sort) { BrowseSortOption() }
    }
}
