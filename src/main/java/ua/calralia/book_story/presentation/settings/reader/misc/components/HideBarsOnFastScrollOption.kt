/*
 * Switch row for hiding bars on fast scroll.
 */
package ua.calralia.book_story.presentation.settings.reader.misc.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * A tap sends OnChangeHideBarsOnFastScroll with the opposite of state.hideBarsOnFastScroll. The
 * switch redraws once the state updates.
 */
@Composable
fun HideBarsOnFastScrollOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_hide_bars_on_fast_scroll, state.hideBarsOnFastScroll) { onEvent(MainEvent.OnChangeHideBarsOnFastScroll(it)) }
}
