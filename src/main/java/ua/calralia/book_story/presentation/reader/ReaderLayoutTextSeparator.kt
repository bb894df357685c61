/*
 * Draws a centred three-asterisk separator between sections of the reader's list.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * The text fills the width so centred alignment centres it on the whole row, and the bottom
 * padding matches the paragraph gap.
 */
@Composable
@JvmName("ReaderLayoutTextSeparator")
fun LazyItemScope.ReaderLayoutTextSeparator(paragraphHeight: Dp, fontColor: Color) {
    Text("* * *", Modifier.fillMaxWidth().padding(bottom = paragraphHeight), fontColor, textAlign = TextAlign.Center)
}
