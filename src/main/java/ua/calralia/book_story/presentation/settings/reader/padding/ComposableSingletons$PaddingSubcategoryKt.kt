package ua.calralia.book_story.presentation.settings.reader.padding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.padding.components.SidePaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.VerticalPaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.CutoutPaddingOption
import ua.calralia.book_story.presentation.settings.reader.padding.components.BottomBarPaddingOption

/** The items of [PaddingSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$PaddingSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_padding) }
    val b: @Composable LazyItemScope.() -> Unit = { SidePaddingOption() }
    val c: @Composable LazyItemScope.() -> Unit = { VerticalPaddingOption() }
    val d: @Composable LazyItemScope.() -> Unit = { CutoutPaddingOption() }
    val e: @Composable LazyItemScope.() -> Unit = { BottomBarPaddingOption() }
}
