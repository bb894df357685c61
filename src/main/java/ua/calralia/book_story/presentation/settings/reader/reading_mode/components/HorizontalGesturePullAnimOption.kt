package ua.calralia.book_story.presentation.settings.reader.reading_mode.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun HorizontalGesturePullAnimOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_horizontal_gesture_pull_anim, state.horizontalGesturePullAnim) { onEvent(MainEvent.OnChangeHorizontalGesturePullAnim(it)) }
}
