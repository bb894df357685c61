package ua.calralia.book_story.presentation.settings.reader.translator.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun DoubleClickTranslationOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_double_click_translation, state.doubleClickTranslation) { onEvent(MainEvent.OnChangeDoubleClickTranslation(it)) }
}
