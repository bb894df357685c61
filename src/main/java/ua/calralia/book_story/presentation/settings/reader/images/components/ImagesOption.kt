/*
 * Switch row for the images setting, bound to state.images.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.SwitchOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * A tap sends OnChangeImages with the opposite of the current state.images, as SwitchOption
 * computes it.
 */
@Composable
fun ImagesOption() = WithMainState { state, onEvent ->
    SwitchOption(R.string.reader_images, state.images) { onEvent(MainEvent.OnChangeImages(it)) }
}
