package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/** Top bar with back over [BookInfoLayout]; [otherEvent] is a slot this screen leaves unused. */
@Suppress("UNUSED_PARAMETER")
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
    deleteEvent: (BookInfoEvent) -> Unit,
    otherEvent: (BookInfoEvent) -> Unit,
    navigateBack: () -> Unit,
    navigateToReader: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(title = {}, navigationIcon = { NavigatorBackIconButton(true, navigateBack) })
        },
    ) { padding ->
        BookInfoLayout(book, listState, padding, coverEvent, titleEvent, authorEvent, descriptionEvent, pathEvent, deleteEvent, navigateToReader)
    }
}
