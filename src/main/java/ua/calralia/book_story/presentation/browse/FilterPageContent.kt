/*
 * Fills a lazy list with the options for one page of the filter sheet, picked by page number. The
 * sort and filter options add their own list items, while the display page wraps its two option
 * rows in items here.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.lazy.LazyListScope
import ua.calralia.book_story.presentation.settings.browse.display.components.BrowseGridSizeOption
import ua.calralia.book_story.presentation.settings.browse.display.components.BrowseLayoutOption
import ua.calralia.book_story.presentation.settings.browse.filter.components.BrowseFilterOptions
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOption

/** A page of the filter sheet: 0 sort, 1 filter, 2 display. */
fun LazyListScope.FilterPageContent(page: Int) {
    // Any page number other than 0 or 1 shows the display options, including negatives and values
    // above 2.
    when (page) {
        0 -> BrowseSortOption()
        1 -> BrowseFilterOptions()
        else -> {
            item { BrowseLayoutOption() }
            item { BrowseGridSizeOption() }
        }
    }
}
