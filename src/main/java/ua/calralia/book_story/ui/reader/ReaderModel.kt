/*
 * Drives the reader screen. ReaderScreen sends ReaderEvent values to onEvent, which updates one
 * ReaderState flow, scrolls the LazyListState held inside that state, or starts other apps for
 * selected text. load reads the book row and its file off the main thread and replaces the whole
 * state once both are ready. OnLeave writes the current scroll position and open time back to the
 * database before it navigates. Because the list state lives inside ReaderState, any reset of the
 * state also drops the old scroll position, so it must be read before the reset.
 */
package ua.calralia.book_story.ui.reader

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lyh.srtt.dkcu.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.toBook
import ua.calralia.book_story.data.mapper.toBookEntity
import ua.calralia.book_story.data.mapper.toColorPreset
import ua.calralia.book_story.data.parser.BookFileParser
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.presentation.core.util.toast

@HiltViewModel
class ReaderModel @Inject constructor(private val dao: BookDao) : ViewModel() {

    /**
     * The single mutable state. Every handler copies or replaces it, and ReaderScreen collects the
     * read-only view below.
     */
    private val _state = MutableStateFlow(ReaderState())
    val state: StateFlow<ReaderState> = _state.asStateFlow()

    /**
     * Read through the current state on each access, so after load swaps in a new ReaderState the
     * scroll calls act on the new list and not a stale one.
     */
    private val listState: LazyListState get() = _state.value.listState

    /**
     * Most cases only copy flags into the state. Scrolling and database work are launched in
     * viewModelScope and finish after this returns.
     */
    fun onEvent(event: ReaderEvent) {
        when (event) {
            is ReaderEvent.OnLoadText -> if (_state.value.book.id != event.bookId) load(event.bookId)
            is ReaderEvent.OnMenuVisibility -> {
                // The checkpoint is taken only when the menu opens with saveCheckpoint set, so
                // OnRestoreCheckpoint returns to the item that was first on screen at that moment.
                // Hiding the menu never moves it.
                if (event.show && event.saveCheckpoint) _state.update { it.copy(checkpoint = Checkpoint(listState.firstVisibleItemIndex)) }
                _state.update { it.copy(showMenu = event.show) }
                // The bars show while the menu is open or when fullscreen is off. They hide only
                // with the menu closed in fullscreen: show=false with fullscreen=true passes
                // false.
                systemBars(event.activity, event.show || !event.fullscreen)
            }
            is ReaderEvent.OnLeave -> {
                // The position is read from the list before the state is reset below. After the
                // reset, listState would point at a fresh list at item 0.
                val book = _state.value.book.copy(
                    scrollIndex = listState.firstVisibleItemIndex,
                    scrollOffset = listState.firstVisibleItemScrollOffset,
                    lastOpened = System.currentTimeMillis(),
                )
                systemBars(event.activity, true)
                // Resets to an empty, loading state, so a later OnLoadText for the same id is not
                // skipped by the id check.
                _state.value = ReaderState()
                // navigate runs only after the update returns, so the next screen reads the saved
                // position. If the update throws, navigate is not called.
                viewModelScope.launch {
                    dao.updateBooks(listOf(book.toBookEntity()))
                    event.navigate()
                }
            }
            is ReaderEvent.OnChangeProgress -> _state.update { it.copy(book = it.book.copy(progress = event.progress)) }
            is ReaderEvent.OnChangeChapter -> _state.update { it.copy(currentChapter = event.chapter) }
            is ReaderEvent.OnScroll -> scrollTo((event.progress * _state.value.text.lastIndex).roundToInt())
            ReaderEvent.OnScrollPage -> viewModelScope.launch {
                // Scrolls forward by the visible height in pixels. animateScrollBy suspends, which
                // is why it runs in a coroutine.
                listState.animateScrollBy(listState.layoutInfo.viewportSize.height.toFloat())
            }
            // Returns to the index saved when the menu opened or, right after loading, to the
            // stored scroll index.
            ReaderEvent.OnRestoreCheckpoint -> scrollTo(_state.value.checkpoint.index)
            is ReaderEvent.OnScrollToChapter -> scrollTo(_state.value.text.indexOf(event.chapter))
            // Opening the drawer or the settings sheet also closes the menu. Dismissing either one
            // leaves the menu closed.
            ReaderEvent.OnShowDrawer -> _state.update { it.copy(showDrawer = true, showMenu = false) }
            ReaderEvent.OnDismissDrawer -> _state.update { it.copy(showDrawer = false) }
            ReaderEvent.OnShowSettingsBottomSheet -> _state.update { it.copy(showSettings = true, showMenu = false) }
            ReaderEvent.OnDismissBottomSheet -> _state.update { it.copy(showSettings = false) }
            is ReaderEvent.OnOpenTranslator -> open(
                event.activity, R.string.error_no_translator_app,
                Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, event.selectedText)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, event.readOnly),
            )
            is ReaderEvent.OnOpenShareApp -> open(
                event.activity, R.string.error_no_share_app,
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text), null),
            )
            is ReaderEvent.OnOpenWebBrowser -> open(
                event.activity, R.string.error_no_browser_app,
                Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, event.text),
            )
            is ReaderEvent.OnOpenDictionary -> open(
                event.activity, R.string.error_no_dictionary_app,
                Intent("colordict.intent.action.SEARCH").putExtra("EXTRA_QUERY", event.text),
            )
        }
    }

    /** The book from the database, its text from its file; at the stored position, which is also the first checkpoint. */
    private fun load(bookId: Int) {
        // Clears the previous book first, so the screen shows the loading state and none of the
        // old text while the new book is read.
        _state.value = ReaderState()
        viewModelScope.launch {
            // A missing row gives null, which ends in the error state below.
            val book = dao.findBookById(bookId)?.toBook()
            // The file is parsed on the IO dispatcher. Any exception while reading becomes null,
            // so an unreadable file leads to the same error as a missing book.
            val text = book?.let { withContext(Dispatchers.IO) { runCatching { BookFileParser.readText(File(it.filePath)) }.getOrNull() } }
            // Only the first preset flagged as selected is used. With none, colorPreset stays null
            // and the screen falls back to the theme colours.
            val preset = dao.getColorPresets().firstOrNull { it.isSelected }?.toColorPreset()
            // Empty text also counts as a failure, so the reader never opens on zero items. The
            // state keeps its defaults, with isLoading turned off and the message set.
            if (book == null || text.isNullOrEmpty()) {
                _state.update { it.copy(isLoading = false, errorMessage = UIText.StringResource(R.string.error_could_not_load_book)) }
                return@launch
            }
            // Replaces the whole state with a list placed at the stored index and offset. The
            // checkpoint is set to that index, so restoring before any use of the menu goes back
            // to where the book opened.
            _state.value = ReaderState(
                book = book, text = text, isLoading = false, colorPreset = preset,
                listState = LazyListState(book.scrollIndex, book.scrollOffset), checkpoint = Checkpoint(book.scrollIndex),
            )
        }
    }

    /**
     * Negative indexes are ignored, which covers indexOf returning -1 for a chapter that is not in
     * the text. OnScroll maps progress onto items: 0.5 over 201 items (lastIndex 200) gives 100.
     * scrollToItem jumps without animation.
     */
    private fun scrollTo(index: Int) {
        if (index >= 0) viewModelScope.launch { listState.scrollToItem(index) }
    }

    private fun systemBars(activity: ComponentActivity, show: Boolean) {
        // The window's insets controller shows or hides the status and navigation bars together.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (show) controller.show(WindowInsetsCompat.Type.systemBars()) else controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * If no app handles the intent, the given string resource is shown as a toast instead. Only
     * ActivityNotFoundException is caught; other failures propagate.
     */
    private fun open(activity: ComponentActivity, error: Int, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.toast(activity.getString(error), false)
        }
    }
}
