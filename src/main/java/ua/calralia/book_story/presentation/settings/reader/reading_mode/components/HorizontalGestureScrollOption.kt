package ua.calralia.book_story.presentation.settings.reader.reading_mode.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.FractionSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun HorizontalGestureScrollOption() = WithMainState { state, onEvent ->
    FractionSliderOption(R.string.reader_horizontal_gesture_scroll, state.horizontalGestureScroll) { onEvent(MainEvent.OnChangeHorizontalGestureScroll(it)) }
}
