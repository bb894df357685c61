/*
 * Draws the cover thumbnail in a fixed 120 by 180 dp card with 12dp rounded corners on a
 * surfaceVariant background. Without a cover image, the empty card remains as a placeholder of the
 * same size.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/** The cover, or a plain card without one; [onEvent] is unused (the cover is not edited here). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BookInfoLayoutInfoCover(book: Book, onEvent: (BookInfoEvent) -> Unit) {
    // clip comes before background, so the fill is rounded too. The fixed size keeps the header
    // row the same height whether or not an image loads.
    Box(Modifier.size(120.dp, 180.dp).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
        // Crop scales the image to cover the whole 2:3 card (120 to 180), cutting off whatever
        // does not fit that shape.
        if (book.coverImage != null) AsyncImage(book.coverImage, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}
