/*
 * Maps three named positions to the matching Compose horizontal alignments.
 */
package ua.calralia.book_story.domain.util

import androidx.compose.ui.Alignment

enum class HorizontalAlignment(val alignment: Alignment.Horizontal) {
    START(Alignment.Start),
    CENTER(Alignment.CenterHorizontally),
    END(Alignment.End),
}
