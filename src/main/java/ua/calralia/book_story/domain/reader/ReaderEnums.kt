package ua.calralia.book_story.domain.reader

import android.content.pm.ActivityInfo
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

enum class ReaderFontThickness(val thickness: FontWeight) {
    THIN(FontWeight.Thin),
    EXTRA_LIGHT(FontWeight.ExtraLight),
    LIGHT(FontWeight.Light),
    NORMAL(FontWeight.Normal),
    MEDIUM(FontWeight.Medium),
}

enum class ReaderFontStyle(val style: FontStyle) { NORMAL(FontStyle.Normal), ITALIC(FontStyle.Italic) }

enum class ReaderTextAlignment(val textAlignment: TextAlign) {
    START(TextAlign.Start),
    JUSTIFY(TextAlign.Justify),
    CENTER(TextAlign.Center),
    END(TextAlign.End),
}

/** Page turning by horizontal swipes: off, on, or with the directions swapped. */
enum class ReaderHorizontalGesture { OFF, ON, INVERSE }

/** How images are tinted: not at all, grey, in the font colour, in the background colour. */
enum class ReaderColorEffects { OFF, GRAYSCALE, FONT, BACKGROUND }

/** What the progress bar counts: percent of the book or items read of all items. */
enum class ReaderProgressCount { PERCENTAGE, QUANTITY }

enum class ReaderScreenOrientation(val code: Int) {
    DEFAULT(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    FREE(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    LOCKED(ActivityInfo.SCREEN_ORIENTATION_LOCKED),
}
