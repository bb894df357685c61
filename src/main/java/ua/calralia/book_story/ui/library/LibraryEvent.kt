/*
 * Lists every action the library screen sends to LibraryModel.onEvent. Fixed actions are data
 * objects, and actions that carry a value are data classes. Because the interface is sealed, the
 * model's when over it has to handle each case.
 */
package ua.calralia.book_story.ui.library

import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.library.book.SelectableBook

sealed interface LibraryEvent {
    data object OnRefreshList : LibraryEvent
    data class OnSearchVisibility(val show: Boolean) : LibraryEvent
    /**
     * Carries the screen's focus requester, so the model can request focus on it directly.
     */
    data class OnRequestFocus(val focusRequester: FocusRequester) : LibraryEvent
    data class OnSearchQueryChange(val query: String) : LibraryEvent
    data object OnSearch : LibraryEvent

    /** Selects [book], or unselects it when selected. */
    data class OnSelectBook(val book: SelectableBook) : LibraryEvent
    data object OnClearSelectedBooks : LibraryEvent
    data object OnShowMoveDialog : LibraryEvent
    data object OnShowDeleteDialog : LibraryEvent
    data object OnDismissDialog : LibraryEvent

    /** Moves the selected books to the category [categoryId]. */
    data class OnActionMoveDialog(val categoryId: Int) : LibraryEvent
    data object OnActionDeleteDialog : LibraryEvent
}
