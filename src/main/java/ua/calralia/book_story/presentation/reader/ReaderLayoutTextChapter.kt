/*
 * Draws a chapter heading inside the reader list. The title is optionally passed through the
 * highlighting extension, spaced by multiples of paragraphHeight, tinted with the reader's font
 * color and aligned with the chapter-title alignment. Nested chapters use a smaller typography
 * style than top-level ones.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment

/** A chapter title; a nested one is smaller. */
@Composable
@JvmName("ReaderLayoutTextChapter")
fun LazyItemScope.ReaderLayoutTextChapter(
    chapter: ReaderText.Chapter,
    chapterTitleAlignment: ReaderTextAlignment,
    fontColor: Color,
    paragraphHeight: Dp,
    highlightedReading: Boolean,
    highlightedReadingThickness: FontWeight,
) {
    // Wrapped as an AnnotatedString so that the same value can go through the highlighted
    // extension or be shown unchanged.
    val title = AnnotatedString(chapter.title)
    // Spacing above is twice paragraphHeight and spacing below is once: 8 dp gives 16 dp and 8 dp.
    // Nested titles use titleLarge, others headlineSmall, and the explicit color overrides the
    // style's own.
    Text(
        if (highlightedReading) title.highlighted(highlightedReadingThickness) else title,
        Modifier.fillMaxWidth().padding(top = paragraphHeight * 2, bottom = paragraphHeight),
        color = fontColor, textAlign = chapterTitleAlignment.textAlignment,
        style = if (chapter.nested) MaterialTheme.typography.titleLarge else MaterialTheme.typography.headlineSmall,
    )
}
