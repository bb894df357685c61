/*
 * Renders one entry of the book's text list by dispatching on its ReaderText subtype to the
 * paragraph, chapter-title, image or separator composable. Each branch forwards only the settings
 * that renderer takes. Paragraphs receive the most: font, spacing, highlighting, selection and the
 * menu and translator callbacks. Chapter titles use their own alignment rather than the body text
 * alignment. Images receive the image width, alignment, corner radius and color filter, and every
 * branch receives paragraphHeight.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.reader.ReaderEvent

/** One item of the book's text: paragraph, chapter title, image or separator. */
@Composable
@JvmName("ReaderLayoutText")
fun LazyItemScope.ReaderLayoutText(
    activity: ComponentActivity,
    showMenu: Boolean,
    text: ReaderText,
    imagesWidth: Float,
    imagesAlignment: HorizontalAlignment,
    imagesCornersRoundness: Dp,
    imagesColorFilter: ColorFilter?,
    fontFamily: FontWithName,
    fontColor: Color,
    fontSize: TextUnit,
    fontThickness: ReaderFontThickness,
    fontStyle: FontStyle,
    textAlignment: ReaderTextAlignment,
    chapterTitleAlignment: ReaderTextAlignment,
    horizontalAlignment: Alignment.Horizontal,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    paragraphHeight: Dp,
    paragraphIndentation: TextUnit,
    fullscreen: Boolean,
    highlightedReading: Boolean,
    doubleClickTranslation: Boolean,
    highlightedReadingThickness: FontWeight,
    selectable: Boolean,
    onMenuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    onOpenTranslator: (ReaderEvent.OnOpenTranslator) -> Unit,
) {
    // The when is a statement, so a ReaderText value matching no branch renders nothing.
    when (text) {
        is ReaderText.Text -> ReaderLayoutTextParagraph(
            text, activity, showMenu, fontFamily, fontColor, fontSize, fontThickness, fontStyle, textAlignment,
            horizontalAlignment, letterSpacing, lineHeight, paragraphHeight, paragraphIndentation, fullscreen,
            highlightedReading, doubleClickTranslation, highlightedReadingThickness, selectable, onMenuVisibility, onOpenTranslator,
        )
        is ReaderText.Chapter -> ReaderLayoutTextChapter(
            text, chapterTitleAlignment, fontColor, paragraphHeight, highlightedReading, highlightedReadingThickness,
        )
        is ReaderText.Image -> ReaderLayoutTextImage(
            text, imagesWidth, paragraphHeight, imagesAlignment, imagesCornersRoundness, imagesColorFilter,
        )
        // Separator is matched by equality, not by type, since it is compared as a single value.
        ReaderText.Separator -> ReaderLayoutTextSeparator(paragraphHeight, fontColor)
    }
}
