/*
 * Image corner roundness slider from 0 to 24 dp.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * 23 steps give 25 stops, one per dp, with 0 included. The label reads like 12dp.
 */
@Composable
fun ImagesCornersRoundnessOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_images_corners_roundness, state.imagesCornersRoundness, 0..24, "dp") { onEvent(MainEvent.OnChangeImagesCornersRoundness(it)) }
}
