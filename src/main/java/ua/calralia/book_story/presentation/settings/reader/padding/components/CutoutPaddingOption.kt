/*
 * Switch row for cutout padding, bound to state.cutoutPadding.
 */
package ua.calralia.book_story.presentation.settings.reader.padding.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * A tap sends OnChangeCutoutPadding with the opposite of state.cutoutPadding, as SwitchOption
 * computes it.
 */
@Composable
fun CutoutPaddingOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_cutout_padding, state.cutoutPadding) { onEvent(MainEvent.OnChangeCutoutPadding(it)) }
}
