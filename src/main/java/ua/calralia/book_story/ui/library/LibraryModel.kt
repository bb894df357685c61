/*
 * Keeps the latest categories and books from the database in two private fields. After every
 * change, withBooks rebuilds the visible state from them. The observed flows feed these fields
 * continuously, while a pull refresh reads them once from the DAO; both paths end in the same
 * rebuild. Selection is a set of book ids, so it survives list rebuilds. Move and delete act on
 * the books whose ids are selected when the dialog action runs.
 */
package ua.calralia.book_story.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.CategoryEntity
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.toBook
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.CategoryWithBooks

/** Books by category, kept up to date from the database; search, selection, move and delete. */
@HiltViewModel
class LibraryModel @Inject constructor(
    private val dao: BookDao,
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryState())
    val state: StateFlow<LibraryState> = _state.asStateFlow()

    /**
     * Last lists read from the database; withBooks reads these instead of querying.
     */
    private var allCategories = emptyList<CategoryEntity>()
    private var allBooks = emptyList<BookEntity>()

    init {
        viewModelScope.launch {
            // combine emits only after both flows have emitted, so isLoading stays true until
            // categories and books are both known.
            combine(dao.observeCategories(), dao.observeBooks(), ::Pair).collect { (c, b) ->
                allCategories = c
                allBooks = b
                _state.update { it.copy(isLoading = false).withBooks() }
            }
        }
    }

    fun onEvent(event: LibraryEvent) {
        when (event) {
            LibraryEvent.OnRefreshList -> viewModelScope.launch {
                _state.update { it.copy(isRefreshing = true) }
                allCategories = dao.getCategories()
                allBooks = dao.getBooks()
                _state.update { it.copy(isRefreshing = false).withBooks() }
            }
            is LibraryEvent.OnSearchVisibility -> _state.update {
                // Showing or hiding the search clears the query, so toggling it resets the filter.
                it.copy(showSearch = event.show, searchQuery = "").withBooks()
            }
            is LibraryEvent.OnRequestFocus -> event.focusRequester.requestFocus()
            is LibraryEvent.OnSearchQueryChange -> _state.update { it.copy(searchQuery = event.query).withBooks() }
            LibraryEvent.OnSearch -> _state.update { it.withBooks() }
            is LibraryEvent.OnSelectBook -> _state.update {
                val id = event.book.data.id
                // A toggle: with selectedIds {3}, book 3 gives {} and book 5 gives {3, 5}.
                it.copy(selectedIds = if (id in it.selectedIds) it.selectedIds - id else it.selectedIds + id).withBooks()
            }
            LibraryEvent.OnClearSelectedBooks -> _state.update { it.copy(selectedIds = emptySet()).withBooks() }
            LibraryEvent.OnShowMoveDialog -> _state.update { it.copy(dialog = LibraryState.Dialog.MOVE) }
            LibraryEvent.OnShowDeleteDialog -> _state.update { it.copy(dialog = LibraryState.Dialog.DELETE) }
            LibraryEvent.OnDismissDialog -> _state.update { it.copy(dialog = null) }
            is LibraryEvent.OnActionMoveDialog -> changeSelected {
                dao.updateBooks(it.map { book -> book.copy(categoryId = event.categoryId) })
            }
            LibraryEvent.OnActionDeleteDialog -> changeSelected { books ->
                dao.deleteBooks(books)
                books.forEach { dao.deleteBookHistory(it.id) }
            }
        }
    }

    /** Runs [action] on the selected books, then closes the dialog and clears the selection. */
    private fun changeSelected(action: suspend (List<BookEntity>) -> Unit) {
        val selected = _state.value.selectedIds
        // The selection is read before it is cleared and the action runs later in a coroutine, so
        // it works on this snapshot even if the user selects again meanwhile.
        _state.update { it.copy(dialog = null, selectedIds = emptySet()) }
        viewModelScope.launch { action(allBooks.filter { it.id in selected }) }
    }

    /** Categories with their books that match the search query, marked as selected or not. */
    private fun LibraryState.withBooks(): LibraryState {
        val query = searchQuery.trim()
        // A blank query after trimming shows every book. Otherwise titles match
        // case-insensitively, e.g. " war " matches "War and Peace".
        val shown = allBooks.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
            .map { SelectableBook(it.toBook(), it.id in selectedIds) }
        // Every category is kept even when none of its books match, so the page count stays the
        // same while searching. Books whose category id matches no category are left out.
        return copy(categories = allCategories.map { category ->
            CategoryWithBooks(category.id, category.name, shown.filter { it.data.categoryId == category.id })
        })
    }
}
