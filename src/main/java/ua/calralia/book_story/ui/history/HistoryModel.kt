/*
 * Joins the stored history rows with the book table into a list for the history screen. It also
 * records book openings that arrive on HistoryScreen.openedBookChannel. The list is a StateFlow
 * started eagerly, and its value is null until the first combination. That lets the screen tell
 * "not loaded" from "empty". Deletions go through the DAO, and the list changes only through the
 * DAO's observed flows.
 */
package ua.calralia.book_story.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.toBook
import ua.calralia.book_story.domain.library.book.Book

/** One opening of [book]. */
data class HistoryItem(val history: HistoryEntity, val book: Book)

sealed interface HistoryEvent {
    data class OnDeleteHistoryItem(val item: HistoryItem) : HistoryEvent
    data object OnDeleteWholeHistory : HistoryEvent
}

/** Records every book sent to [HistoryScreen.openedBookChannel]; lists the openings, newest first. */
@HiltViewModel
class HistoryModel @Inject constructor(
    private val dao: BookDao,
) : ViewModel() {

    /** Openings of books that still exist. */
    val history: StateFlow<List<HistoryItem>?> = combine(dao.observeHistory(), dao.observeBooks()) { history, books ->
        val byId = books.associateBy { it.id }
        // Rows whose book id matches no book are dropped. With books 1 and 2 and rows for ids 1, 3
        // and 2, only two items remain, ordered by time with the newest first.
        history.sortedByDescending { it.time }.mapNotNull { h -> byId[h.bookId]?.let { HistoryItem(h, it.toBook()) } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each value on the shared channel is received by one receiver only, so every id is inserted
     * once. The loop lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            for (bookId in HistoryScreen.openedBookChannel) {
                dao.insertHistory(HistoryEntity(bookId = bookId, time = System.currentTimeMillis()))
            }
        }
    }

    /**
     * Each event runs in its own coroutine, so the call returns before the DAO has finished.
     */
    fun onEvent(event: HistoryEvent) {
        viewModelScope.launch {
            when (event) {
                is HistoryEvent.OnDeleteHistoryItem -> dao.deleteHistory(event.item.history)
                HistoryEvent.OnDeleteWholeHistory -> dao.deleteWholeHistory()
            }
        }
    }
}
