/*
 * Keeps the images section's item lambdas in one object: a header plus rows for images, their
 * width, alignment, corner roundness and colour effects. Each is built once, so the lazy list gets
 * the same instance on every recomposition.
 */
package ua.calralia.book_story.presentation.settings.reader.images

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesWidthOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesCornersRoundnessOption
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesColorEffectsOption

/** The items of [ImagesSubcategory]: its [title], then one per option. */
object ComposableSingletonsImagesSubcategory {
    /**
     * ImagesSubcategory adds this header as the section's first item.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_images) }
    /**
     * This lambda and the ones below call their option unconditionally, and none of them reads
     * state itself.
     */
    val images: @Composable LazyItemScope.() -> Unit = { ImagesOption() }
    val imagesWidth: @Composable LazyItemScope.() -> Unit = { ImagesWidthOption() }
    val imagesAlignment: @Composable LazyItemScope.() -> Unit = { ImagesAlignmentOption() }
    val imagesCornersRoundness: @Composable LazyItemScope.() -> Unit = { ImagesCornersRoundnessOption() }
    val imagesColorEffects: @Composable LazyItemScope.() -> Unit = { ImagesColorEffectsOption() }
}
