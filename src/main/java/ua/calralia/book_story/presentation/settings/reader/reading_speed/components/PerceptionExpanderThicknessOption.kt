package ua.calralia.book_story.presentation.settings.reader.reading_speed.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun PerceptionExpanderThicknessOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_perception_expander_thickness, state.perceptionExpanderThickness, 1..8, "dp") { onEvent(MainEvent.OnChangePerceptionExpanderThickness(it)) }
}
