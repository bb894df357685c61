package ua.calralia.book_story.presentation.settings.reader.reading_speed.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun PerceptionExpanderOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_perception_expander, state.perceptionExpander) { onEvent(MainEvent.OnChangePerceptionExpander(it)) }
}
