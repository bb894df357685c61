/*
 * Shows the reading progress as one line of text under the reader content, padded at the sides and
 * vertically, with a configurable horizontal alignment.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ua.calralia.book_story.domain.util.HorizontalAlignment

/** The reading progress under the text. */
@Composable
@JvmName("ReaderProgressBar")
fun ReaderProgressBar(progress: String, padding: Dp, alignment: HorizontalAlignment, fontColor: Color, fontSize: TextUnit, sidePadding: Dp) {
    // The column fills the width so the alignment has room to place the shorter text; sidePadding
    // insets it horizontally and padding vertically.
    Column(Modifier.fillMaxWidth().padding(horizontal = sidePadding, vertical = padding), horizontalAlignment = alignment.alignment) {
        Text(progress, color = fontColor, fontSize = fontSize)
    }
}
