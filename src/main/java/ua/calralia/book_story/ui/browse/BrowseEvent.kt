package ua.calralia.book_story.ui.browse

import android.content.Context
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook

sealed class BrowseEvent {
    data object OnRefreshList : BrowseEvent()
    data class OnSearchVisibility(val show: Boolean) : BrowseEvent()
    data class OnSearchQueryChange(val query: String) : BrowseEvent()
    data object OnSearch : BrowseEvent()
    data class OnSelectFile(val allFiles: List<SelectableFile>, val selectedFile: SelectableFile) : BrowseEvent()
    data class OnSelectFiles(val files: List<SelectableFile>) : BrowseEvent()
    data object OnClearSelectedFiles : BrowseEvent()
    data object OnShowFilterBottomSheet : BrowseEvent()
    data object OnDismissBottomSheet : BrowseEvent()
    data object OnShowAddDialog : BrowseEvent()
    data object OnDismissAddDialog : BrowseEvent()
    data class OnSelectAddDialog(val book: SelectableNullableBook) : BrowseEvent()
    data class OnActionAddDialog(val context: Context, val navigate: () -> Unit) : BrowseEvent()
}
