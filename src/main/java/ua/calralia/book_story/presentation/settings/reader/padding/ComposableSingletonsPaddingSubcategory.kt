/*
 * Keeps the padding section's item lambdas in one object: a header, sliders for side, vertical and
 * bottom bar padding, and a cutout padding switch. Each is built once, so the lazy list gets the
 * same instance on every recomposition.
 */
package ua.calralia.book_story.presentation.settings.reader.padding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.padding.components.SidePaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.VerticalPaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.CutoutPaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.BottomBarPaddingOption

/** The items of [PaddingSubcategory]: its [title], then one per option. */
object ComposableSingletonsPaddingSubcategory {
    /**
     * PaddingSubcategory adds this header as the section's first item.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_padding) }
    /**
     * Side, vertical and bottom bar padding share the 0..20 range, so all three get the same
     * 21-stop slider.
     */
    val sidePadding: @Composable LazyItemScope.() -> Unit = { SidePaddingOption() }
    val verticalPadding: @Composable LazyItemScope.() -> Unit = { VerticalPaddingOption() }
    val cutoutPadding: @Composable LazyItemScope.() -> Unit = { CutoutPaddingOption() }
    val bottomBarPadding: @Composable LazyItemScope.() -> Unit = { BottomBarPaddingOption() }
}
