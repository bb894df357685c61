/*
 * Font thickness setting, shown as one chip per ReaderFontThickness entry.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The highlighted chip follows state.fontThickness and changes only after the model applies the
 * OnChangeFontThickness event sent on a pick.
 */
@Composable
fun FontThicknessOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_font_thickness, ReaderFontThickness.entries, state.fontThickness) { onEvent(MainEvent.OnChangeFontThickness(it)) }
}
