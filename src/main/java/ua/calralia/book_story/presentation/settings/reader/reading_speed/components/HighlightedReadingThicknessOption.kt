package ua.calralia.book_story.presentation.settings.reader.reading_speed.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun HighlightedReadingThicknessOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_highlighted_reading_thickness, state.highlightedReadingThickness, 1..4) { onEvent(MainEvent.OnChangeHighlightedReadingThickness(it)) }
}
