/*
 * Pairs each reader font family with a stored string id and a display name.
 */
package ua.calralia.book_story.domain.reader

import androidx.compose.ui.text.font.FontFamily
import ua.calralia.book_story.domain.ui.UIText

data class FontWithName(
    val id: String,
    val fontName: UIText,
    val font: FontFamily,
) {
    companion object {
        /** The reader's fonts; [MainState.fontFamily] holds one [id]. */
        val fonts = listOf(
            FontWithName("default", UIText.StringValue("Default"), FontFamily.Default),
            FontWithName("serif", UIText.StringValue("Serif"), FontFamily.Serif),
            FontWithName("sans_serif", UIText.StringValue("Sans serif"), FontFamily.SansSerif),
            FontWithName("monospace", UIText.StringValue("Monospace"), FontFamily.Monospace),
            FontWithName("cursive", UIText.StringValue("Cursive"), FontFamily.Cursive),
        )

        /**
         * Falls back to the first font, Default, when no font has that id, so an unknown stored
         * value still gives a usable font.
         */
        fun byId(id: String): FontWithName = fonts.firstOrNull { it.id == id } ?: fonts.first()
    }
}
