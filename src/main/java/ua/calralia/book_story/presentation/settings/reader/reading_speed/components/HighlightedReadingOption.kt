package ua.calralia.book_story.presentation.settings.reader.reading_speed.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun HighlightedReadingOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_highlighted_reading, state.highlightedReading) { onEvent(MainEvent.OnChangeHighlightedReading(it)) }
}
