/*
 * Renders one text paragraph of the reader's list, with the first half of each word optionally
 * weighted for highlighted reading. A tap runs a MenuVisibilityAction built from the menu callback
 * and the current menu and fullscreen flags. A double tap, only when enabled, runs an
 * ActionCallback holding the translator callback and this paragraph. All font and spacing settings
 * go into one TextStyle.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.data.handlers.ActionCallback
import app.reader.content.MenuVisibilityAction
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * A paragraph: a tap toggles the menu (MenuVisibilityAction), a double tap (when
 * [doubleClickTranslation]) sends it to a translator; selectable unless [selectable] is false.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("ReaderLayoutTextParagraph")
fun LazyItemScope.ReaderLayoutTextParagraph(
    paragraph: ReaderText.Text,
    activity: ComponentActivity,
    showMenu: Boolean,
    fontFamily: FontWithName,
    fontColor: Color,
    fontSize: TextUnit,
    fontThickness: ReaderFontThickness,
    fontStyle: FontStyle,
    textAlignment: ReaderTextAlignment,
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
    // The highlighted copy is remembered per paragraph and weight, so the word split runs again
    // only when one of them changes.
    val line = if (!highlightedReading) paragraph.line
    else remember(paragraph, highlightedReadingThickness) { paragraph.line.highlighted(highlightedReadingThickness) }
    // These keys restart the gesture detector whenever one of them changes, so the handlers see
    // the current paragraph and flags.
    val tap = Modifier.pointerInput(paragraph, showMenu, fullscreen, doubleClickTranslation) {
        // With onDoubleTap left null when translation is off, single taps fire at once instead of
        // waiting to rule out a second tap.
        detectTapGestures(
            onDoubleTap = if (!doubleClickTranslation) null else { _ -> (ActionCallback(2, onOpenTranslator, paragraph, activity) as () -> Unit)() },
            onTap = { (MenuVisibilityAction(onMenuVisibility, showMenu, fullscreen, activity, 1) as () -> Unit)() },
        )
    }
    // TextIndent indents only the paragraph's first line by paragraphIndentation.
    val style = TextStyle(
        color = fontColor, fontSize = fontSize, fontWeight = fontThickness.thickness, fontStyle = fontStyle,
        fontFamily = fontFamily.font, letterSpacing = letterSpacing, lineHeight = lineHeight,
        textAlign = textAlignment.textAlignment, textIndent = TextIndent(firstLine = paragraphIndentation),
    )
    Column(Modifier.fillMaxWidth().padding(bottom = paragraphHeight), horizontalAlignment = horizontalAlignment) {
        // Both branches draw the same text; DisableSelection only keeps it out of an enclosing
        // selection area.
        if (selectable) Text(line, tap, style = style) else DisableSelection { Text(line, tap, style = style) }
    }
}

/** Highlighted reading: the first half of each word in [weight]. */
fun AnnotatedString.highlighted(weight: FontWeight): AnnotatedString = buildAnnotatedString {
    // Copies the original text with its spans, then layers the weight over the front half of each
    // word, rounded up. For "read the book" the spans are 0-2, 5-7 and 9-11, which gives "re",
    // "th" and "bo".
    append(this@highlighted)
    var start = 0
    // Only the space character splits words, so other whitespace stays inside a word. An empty
    // piece from two adjacent spaces gets no style but still moves start by one, which keeps the
    // offsets aligned.
    for (word in text.split(' ')) {
        if (word.isNotEmpty()) addStyle(SpanStyle(fontWeight = weight), start, start + (word.length + 1) / 2)
        start += word.length + 1
    }
}
