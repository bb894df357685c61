/*
 * Wraps the book-info page in a Material 3 Scaffold with an untitled top app bar that holds a back
 * button and a delete button. The delete button does not delete anything itself. It only raises
 * OnShowDialog with DELETE_DIALOG through deleteEvent, leaving the confirmation to the dialog. The
 * scaffold's inner padding is passed to BookInfoLayout along with every event callback and the
 * reader navigation.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/** Top bar with back and delete over [BookInfoLayout]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookInfoScaffold(
    book: Book,
    listState: LazyListState,
    coverEvent: (BookInfoEvent) -> Unit,
    titleEvent: (BookInfoEvent) -> Unit,
    authorEvent: (BookInfoEvent) -> Unit,
    descriptionEvent: (BookInfoEvent) -> Unit,
    pathEvent: (BookInfoEvent) -> Unit,
    otherEvent: (BookInfoEvent) -> Unit,
    deleteEvent: (BookInfoEvent) -> Unit,
    navigateBack: () -> Unit,
    navigateToReader: () -> Unit,
) {
    // No scroll behaviour is attached to the bar, so it stays in place while the list scrolls.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { NavigatorBackIconButton(true, navigateBack) },
                actions = {
                    IconButton({ deleteEvent(BookInfoEvent.OnShowDialog(BookInfoScreen.DELETE_DIALOG)) }) {
                        // The delete string doubles as the icon's description for screen readers.
                        Icon(Icons.Default.Delete, stringResource(R.string.book_info_delete))
                    }
                },
            )
        },
    ) { padding ->
        BookInfoLayout(book, listState, padding, coverEvent, titleEvent, authorEvent, descriptionEvent, pathEvent, otherEvent, navigateToReader)
    }
}
