/*
 * Draws one book image in the reader's lazy list. The image sits in a full-width column, is sized
 * to a share of the row's width, is placed by the chosen horizontal alignment, and is followed by
 * the paragraph gap.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.util.HorizontalAlignment

/** An image [width] (share of the line) wide, with rounded [cornersRoundness], tinted by [colorFilter]. */
@Composable
@JvmName("ReaderLayoutTextImage")
fun LazyItemScope.ReaderLayoutTextImage(
    image: ReaderText.Image,
    width: Float,
    paragraphHeight: Dp,
    alignment: HorizontalAlignment,
    cornersRoundness: Dp,
    colorFilter: ColorFilter?,
) {
    // The column always fills the width so the alignment has room to place a narrower image, and
    // its bottom padding gives images the same gap as paragraphs.
    Column(Modifier.fillMaxWidth().padding(bottom = paragraphHeight), horizontalAlignment = alignment.alignment) {
        // fillMaxWidth(width) takes that share of the row, so 0.8 on a 400 dp row gives 320 dp.
        // FillWidth scales the bitmap to that width and keeps its proportions, and clipping then
        // rounds the corners.
        Image(
            image.imageBitmap, stringResource(R.string.reader_image),
            Modifier.fillMaxWidth(width).clip(RoundedCornerShape(cornersRoundness)),
            contentScale = ContentScale.FillWidth, colorFilter = colorFilter,
        )
    }
}
