package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Two guide lines, [padding] in from the sides, that the eyes keep between to take in more per glance. */
@Composable
@JvmName("ReaderPerceptionExpander")
fun ReaderPerceptionExpander(show: Boolean, padding: Dp, thickness: Dp, color: Color) {
    if (!show) return
    Canvas(Modifier.fillMaxSize().padding(horizontal = padding)) {
        val stroke = thickness.toPx()
        for (x in listOf(stroke / 2, size.width - stroke / 2)) {
            drawLine(color.copy(alpha = 0.5f), Offset(x, 0f), Offset(x, size.height), stroke)
        }
    }
}
