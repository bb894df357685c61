/*
 * Shows the filter bottom sheet only when the sheet name equals FILTER_BOTTOM_SHEET. A null or any
 * other name shows nothing.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.browse.BrowseState

/** The open bottom sheet, by name. */
@Composable
fun BrowseBottomSheet(bottomSheet: String?, onDismissBottomSheet: (BrowseEvent.OnDismissBottomSheet) -> Unit) {
    if (bottomSheet == BrowseState.FILTER_BOTTOM_SHEET) BrowseFilterBottomSheet(onDismissBottomSheet)
}
