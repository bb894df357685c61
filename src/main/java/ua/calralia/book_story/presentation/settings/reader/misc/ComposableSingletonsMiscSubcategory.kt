/*
 * Keeps the misc section's item lambdas in one object: a header plus switch rows for fullscreen,
 * keep screen on and hiding bars on fast scroll. Each is built once, so the lazy list gets the
 * same instance on every recomposition.
 */
package ua.calralia.book_story.presentation.settings.reader.misc

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.misc.components.FullscreenOption
import ua.calralia.book_story.presentation.settings.reader.misc.components.KeepScreenOnOption
import ua.calralia.book_story.presentation.settings.reader.misc.components.HideBarsOnFastScrollOption

/** The items of [MiscSubcategory]: its [title], then one per option. */
object ComposableSingletonsMiscSubcategory {
    /**
     * MiscSubcategory adds this header as the section's first item.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_misc) }
    val fullscreen: @Composable LazyItemScope.() -> Unit = { FullscreenOption() }
    val keepScreenOn: @Composable LazyItemScope.() -> Unit = { KeepScreenOnOption() }
    val hideBarsOnFastScroll: @Composable LazyItemScope.() -> Unit = { HideBarsOnFastScrollOption() }
}
