package ua.calralia.book_story.presentation.settings.reader.system.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderScreenOrientation
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun ScreenOrientationOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_screen_orientation, ReaderScreenOrientation.entries, state.screenOrientation) { onEvent(MainEvent.OnChangeScreenOrientation(it)) }
}
