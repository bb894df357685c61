package ua.calralia.book_story.domain.reader

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.AnnotatedString

/** One item of a book's text as the reader shows it. */
sealed class ReaderText {
    data class Text(val line: AnnotatedString) : ReaderText()

    /** A heading; [nested] when it sits under a higher-level heading. */
    data class Chapter(val title: String, val nested: Boolean = false) : ReaderText()

    data class Image(val imageBitmap: ImageBitmap) : ReaderText()

    data object Separator : ReaderText()
}
