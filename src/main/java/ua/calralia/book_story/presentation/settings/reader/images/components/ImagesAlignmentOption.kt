/*
 * Image alignment setting, shown as one chip per HorizontalAlignment entry.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The same enum drives the progress bar alignment row, but this row reads state.imagesAlignment
 * and sends OnChangeImagesAlignment.
 */
@Composable
fun ImagesAlignmentOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_images_alignment, HorizontalAlignment.entries, state.imagesAlignment) { onEvent(MainEvent.OnChangeImagesAlignment(it)) }
}
