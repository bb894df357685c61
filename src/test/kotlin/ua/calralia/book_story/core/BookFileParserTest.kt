/*
 * Checks BookFileParser's two entry points on small inputs: parseHtml on a Jsoup document that
 * mixes headings, bold text, a whitespace-only paragraph, an inline image and a horizontal rule,
 * and parseText on plain text with blank lines.
 */
package ua.calralia.book_story.core

import androidx.compose.ui.text.AnnotatedString
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.data.parser.BookFileParser
import ua.calralia.book_story.domain.reader.ReaderText

@RunWith(RobolectricTestRunner::class)
class BookFileParserTest {
    /**
     * A data URI image, so the document needs no image file beside it.
     */
    private val pixel = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"

    @Test fun headingsParagraphsImagesAndRulesMapToReaderText() {
        val doc = Jsoup.parse(
            "<h2>One</h2><p>First <b>words</b></p><p> </p><p><img src=\"$pixel\"></p>" +
                "<h3>Inner</h3><hr><h2>Two</h2><p>Last</p>"
        )
        // The whitespace-only paragraph yields no element, which is why the image comes directly
        // at index 2; h3 maps to a nested chapter and hr to Separator.
        val text = BookFileParser.parseHtml(doc, null)
        assertEquals(ReaderText.Chapter("One", nested = false), text[0])
        assertEquals(ReaderText.Text(AnnotatedString("First words")), text[1])
        assertTrue(text[2] is ReaderText.Image)
        assertEquals(
            listOf(ReaderText.Chapter("Inner", nested = true), ReaderText.Separator, ReaderText.Chapter("Two"), ReaderText.Text(AnnotatedString("Last"))),
            text.drop(3),
        )
    }

    @Test fun plainTextParagraphsAreSplitOnBlankLinesAndJoined() {
        // Lines inside a paragraph are trimmed and joined with one space; a line of only spaces
        // counts as blank, and the trailing newline adds nothing.
        assertEquals(
            listOf(ReaderText.Text(AnnotatedString("a b")), ReaderText.Text(AnnotatedString("c"))),
            BookFileParser.parseText("a\n  b\n\n \nc\n"),
        )
    }
}
