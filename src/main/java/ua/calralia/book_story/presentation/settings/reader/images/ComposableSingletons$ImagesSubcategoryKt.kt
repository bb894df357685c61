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

/** The items of [ImagesSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$ImagesSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_images) }
    val b: @Composable LazyItemScope.() -> Unit = { ImagesOption() }
    val c: @Composable LazyItemScope.() -> Unit = { ImagesWidthOption() }
    val d: @Composable LazyItemScope.() -> Unit = { ImagesAlignmentOption() }
    val e: @Composable LazyItemScope.() -> Unit = { ImagesCornersRoundnessOption() }
    val f: @Composable LazyItemScope.() -> Unit = { ImagesColorEffectsOption() }
}
