/*
 * Letter spacing slider over -8..16, with a bare number as its label.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * 23 steps give 25 stops, so each whole value from -8 to 16 can be reached, negatives included.
 */
@Composable
fun LetterSpacingOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_letter_spacing, state.letterSpacing, -8..16) { onEvent(MainEvent.OnChangeLetterSpacing(it)) }
}
