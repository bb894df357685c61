/*
 * Horizontal gesture setting, shown as one chip per ReaderHorizontalGesture entry.
 */
package ua.calralia.book_story.presentation.settings.reader.reading_mode.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * Chip labels come from the constant names. The highlighted chip follows state.horizontalGesture,
 * and a pick sends OnChangeHorizontalGesture.
 */
@Composable
fun HorizontalGestureOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_horizontal_gesture, ReaderHorizontalGesture.entries, state.horizontalGesture) { onEvent(MainEvent.OnChangeHorizontalGesture(it)) }
}
