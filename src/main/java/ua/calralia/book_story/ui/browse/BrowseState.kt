/*
 * Holds the Browse tab's immutable UI state, which the model replaces whole through copy. String
 * keys name the dialog or bottom sheet that is open.
 */
package ua.calralia.book_story.ui.browse

import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook

/** [files] are the listed files (matching the search); [dialog]/[bottomSheet] name what is open. */
data class BrowseState(
    val files: List<SelectableFile> = emptyList(),
    val hasFolders: Boolean = false,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val selectedItemsCount: Int = 0,
    val hasSelectedItems: Boolean = false,
    val showSearch: Boolean = false,
    val searchQuery: String = "",
    val dialog: String? = null,
    val bottomSheet: String? = null,
    val loadingAddDialog: Boolean = false,
    val selectedBooksAddDialog: List<SelectableNullableBook> = emptyList(),
) {
    /**
     * The values that dialog and bottomSheet hold when open; null in those fields names nothing
     * open.
     */
    companion object {
        const val ADD_DIALOG = "add_dialog"
        const val FILTER_BOTTOM_SHEET = "filter_bottom_sheet"
    }
}
