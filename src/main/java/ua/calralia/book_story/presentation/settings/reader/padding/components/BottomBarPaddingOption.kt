/*
 * Bottom bar padding slider from 0 to 20.
 */
package ua.calralia.book_story.presentation.settings.reader.padding.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * No unit is given, so the label is the bare number. 19 steps give 21 stops, one per value.
 */
@Composable
fun BottomBarPaddingOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_bottom_bar_padding, state.bottomBarPadding, 0..20) { onEvent(MainEvent.OnChangeBottomBarPadding(it)) }
}
