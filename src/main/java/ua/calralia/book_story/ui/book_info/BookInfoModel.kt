package ua.calralia.book_story.ui.book_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.toBook
import ua.calralia.book_story.data.mapper.toBookEntity
import ua.calralia.book_story.domain.library.book.Book

/** The book [bookId] from the database; edits are saved at once, delete removes it. */
@HiltViewModel(assistedFactory = BookInfoModel.Factory::class)
class BookInfoModel @AssistedInject constructor(
    @Assisted bookId: Int,
    private val dao: BookDao,
) : ViewModel() {

    private val _state = MutableStateFlow(BookInfoState())
    val state: StateFlow<BookInfoState> = _state.asStateFlow()

    init {
        viewModelScope.launch { dao.findBookById(bookId)?.let { book -> _state.update { it.copy(book = book.toBook()) } } }
    }

    fun onEvent(event: BookInfoEvent) {
        when (event) {
            is BookInfoEvent.OnShowDialog -> _state.update { it.copy(dialog = event.dialog) }
            BookInfoEvent.OnDismissDialog -> _state.update { it.copy(dialog = null) }
            is BookInfoEvent.OnActionTitleDialog -> save { it.copy(title = event.title) }
            is BookInfoEvent.OnActionAuthorDialog -> save { it.copy(author = event.author) }
            is BookInfoEvent.OnActionDescriptionDialog -> save { it.copy(description = event.description) }
            is BookInfoEvent.OnActionPathDialog -> save { it.copy(filePath = event.path) }
            is BookInfoEvent.OnActionDeleteDialog -> viewModelScope.launch {
                val book = _state.value.book
                dao.deleteBooks(listOf(book.toBookEntity()))
                dao.deleteBookHistory(book.id)
                event.navigate()
            }
        }
    }

    private fun save(change: (Book) -> Book) {
        val book = _state.updateAndGet { it.copy(book = change(it.book), dialog = null) }.book
        viewModelScope.launch { dao.updateBooks(listOf(book.toBookEntity())) }
    }

    @AssistedFactory
    interface Factory {
        fun create(bookId: Int): BookInfoModel
    }
}
