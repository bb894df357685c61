/*
 * Builds one cell of the library grid: a selectable card with a 2:3 cover area, an optional check
 * or read overlay, and a title of up to two lines. hasSelectedItems switches the card between
 * browse and selection behaviour. Selection changes go out through selectBook, and the highlight
 * follows book.selected.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.presentation.core.components.common.StyledText
import ua.calralia.book_story.ui.library.LibraryEvent

/**
 * A book of the grid: cover (or the title's first letter), title and a read button. A click opens Book info, or
 * (while books are selected) selects it; a long click selects it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyGridItemScope.LibraryItem(
    book: SelectableBook,
    hasSelectedItems: Boolean,
    selectBook: (LibraryEvent.OnSelectBook) -> Unit,
    navigateToBookInfo: () -> Unit,
    navigateToReader: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    // Modifier order matters. animateItem animates placement, the outer 4 dp padding spaces the
    // cards, the clip bounds both the selection background and the click ripple, and the inner 4
    // dp padding sits inside the highlight.
    Column(
        Modifier
            .animateItem()
            .padding(4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (book.selected) colors.secondaryContainer else Color.Transparent)
            .combinedClickable(
                onClick = { if (hasSelectedItems) selectBook(LibraryEvent.OnSelectBook(book)) else navigateToBookInfo() },
                onLongClick = { selectBook(LibraryEvent.OnSelectBook(book)) },
            )
            .padding(4.dp)
    ) {
        // aspectRatio(1 / 1.5f) makes the height 1.5 times the width, so a 100 dp wide cell gets a
        // 150 dp cover.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1 / 1.5f)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.surfaceContainerHigh)
        ) {
            // Without a cover image, the title's first character stands in. take(1) on an empty
            // title gives "", which leaves the box blank.
            if (book.data.coverImage != null) {
                // Crop fills the whole box and trims the overflow instead of leaving bars.
                AsyncImage(book.data.coverImage, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Text(
                    book.data.title.take(1),
                    Modifier.align(Alignment.Center),
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.displaySmall,
                )
            }
            // A selected book shows a check at the top end. An unselected book shows the read
            // button only outside selection mode, so unselected cards have no overlay while a
            // selection is active.
            if (book.selected) {
                Icon(Icons.Default.CheckCircle, null, Modifier.align(Alignment.TopEnd).padding(6.dp), colors.primary)
            } else if (!hasSelectedItems) {
                // The button handles its own tap, so tapping it opens the reader without firing
                // the card's click.
                FilledIconButton(navigateToReader, Modifier.align(Alignment.BottomEnd).padding(6.dp).size(36.dp)) {
                    Icon(Icons.Default.PlayArrow, stringResource(R.string.library_read))
                }
            }
        }
        // The title is limited to two lines and ends with an ellipsis when longer.
        StyledText(
            book.data.title,
            Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
        )
    }
}
