/*
 * Font family setting, with one chip per entry of FontWithName.fonts labelled by its resolved
 * name.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.presentation.settings.reader.components.ChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * State holds a font id. byId turns it into the selected entry, and a pick sends back only the
 * chosen font's id.
 */
@Composable
fun FontFamilyOption() = WithMainState { state, onEvent ->
    ChipsOption(R.string.reader_font_family, FontWithName.fonts, FontWithName.byId(state.fontFamily), { it.fontName.asString() }) {
        onEvent(MainEvent.OnChangeFontFamily(it.id))
    }
}
