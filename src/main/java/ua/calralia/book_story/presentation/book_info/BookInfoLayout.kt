/*
 * Lays out the book-info page as a scrolling list of four items: a header, the Read button, the
 * description and the file path. The header draws the cover over a faded copy of itself, with the
 * title and author beside it. Each tappable part raises BookInfoEvent.OnShowDialog with its dialog
 * id through the matching callback. The page therefore never opens a dialog itself; the screen
 * state does. The caller's listState keeps the scroll position, and the scaffold's paddingValues
 * keep the list clear of the top bar.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/** Header (cover over its background, title, author), Read, description and file path; [otherEvent] is a slot this screen leaves unused. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BookInfoLayout(
    book: Book,
    listState: LazyListState,
    paddingValues: PaddingValues,
    coverEvent: (BookInfoEvent) -> Unit,
    titleEvent: (BookInfoEvent) -> Unit,
    authorEvent: (BookInfoEvent) -> Unit,
    descriptionEvent: (BookInfoEvent) -> Unit,
    pathEvent: (BookInfoEvent) -> Unit,
    otherEvent: (BookInfoEvent) -> Unit,
    navigateToReader: () -> Unit,
) {
    // Passing contentPadding, rather than a padding modifier, insets the first item below the bar
    // while keeping the list's full height for scrolling.
    LazyColumnWithScrollbar(listState = listState, contentPadding = paddingValues) {
        item {
            Box {
                // matchParentSize sizes the background to the measured Row below, so the
                // background never makes the header taller. An alpha of 0.5 draws it at half
                // opacity.
                Box(Modifier.matchParentSize()) { BookInfoLayoutBackground(0.5f, book.coverImage) }
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    BookInfoLayoutInfoCover(book, coverEvent)
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        BookInfoLayoutInfoTitle(book, titleEvent)
                        BookInfoLayoutInfoAuthor(book, authorEvent)
                    }
                }
            }
        }
        // The Read button and the description share 16dp side and 8dp vertical padding with the
        // path item.
        item { Box(Modifier.padding(16.dp, 8.dp)) { BookInfoLayoutButton(book, navigateToReader) } }
        item { Box(Modifier.padding(16.dp, 8.dp)) { BookInfoLayoutDescription(book, descriptionEvent) } }
        item {
            // clickable comes before padding, so the whole padded area, not just the text, takes
            // the tap.
            Column(Modifier.fillMaxWidth().clickable { pathEvent(BookInfoEvent.OnShowDialog(BookInfoScreen.PATH_DIALOG)) }.padding(16.dp, 8.dp)) {
                Text(stringResource(R.string.book_info_path), style = MaterialTheme.typography.labelLarge)
                // The path is shown in full, with no line limit.
                Text(book.filePath)
            }
        }
    }
}
