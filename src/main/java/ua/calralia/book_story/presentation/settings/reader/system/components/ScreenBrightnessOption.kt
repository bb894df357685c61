package ua.calralia.book_story.presentation.settings.reader.system.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.FractionSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun ScreenBrightnessOption() = WithMainState { state, onEvent ->
    FractionSliderOption(R.string.reader_screen_brightness, state.screenBrightness) { onEvent(MainEvent.OnChangeScreenBrightness(it)) }
}
