package ua.calralia.book_story.presentation.settings.reader.system.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun CustomScreenBrightnessOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_custom_screen_brightness, state.customScreenBrightness) { onEvent(MainEvent.OnChangeCustomScreenBrightness(it)) }
}
