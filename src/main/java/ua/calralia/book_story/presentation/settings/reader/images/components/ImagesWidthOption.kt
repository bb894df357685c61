/*
 * Image width setting, as a fraction from 0 to 1.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.FractionSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The value is shown as a percentage, so 0.75 reads 75%. Each move is rounded to hundredths before
 * OnChangeImagesWidth is sent.
 */
@Composable
fun ImagesWidthOption() = WithMainState { state, onEvent ->
    FractionSliderOption(R.string.reader_images_width, state.imagesWidth) { onEvent(MainEvent.OnChangeImagesWidth(it)) }
}
