/*
 * Font style setting, shown as one chip per ReaderFontStyle entry.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderFontStyle
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * Labels come from the constant names. The highlighted chip follows state.fontStyle, and a pick
 * sends OnChangeFontStyle with that entry.
 */
@Composable
fun FontStyleOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_font_style, ReaderFontStyle.entries, state.fontStyle) { onEvent(MainEvent.OnChangeFontStyle(it)) }
}
