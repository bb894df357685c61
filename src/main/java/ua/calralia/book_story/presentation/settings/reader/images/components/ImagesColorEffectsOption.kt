/*
 * Image colour effects setting, shown as one chip per ReaderColorEffects entry.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * Chip labels come from the constant names. The highlighted chip follows state.imagesColorEffects,
 * and a pick sends OnChangeImagesColorEffects.
 */
@Composable
fun ImagesColorEffectsOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_images_color_effects, ReaderColorEffects.entries, state.imagesColorEffects) { onEvent(MainEvent.OnChangeImagesColorEffects(it)) }
}
