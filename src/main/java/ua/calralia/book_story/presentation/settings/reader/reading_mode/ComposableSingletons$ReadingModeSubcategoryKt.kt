package ua.calralia.book_story.presentation.settings.reader.reading_mode

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureScrollOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureSensitivityOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureAlphaAnimOption
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGesturePullAnimOption

/** The items of [ReadingModeSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$ReadingModeSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_reading_mode) }
    val b: @Composable LazyItemScope.() -> Unit = { HorizontalGestureOption() }
    val c: @Composable LazyItemScope.() -> Unit = { HorizontalGestureScrollOption() }
    val d: @Composable LazyItemScope.() -> Unit = { HorizontalGestureSensitivityOption() }
    val e: @Composable LazyItemScope.() -> Unit = { HorizontalGestureAlphaAnimOption() }
    val f: @Composable LazyItemScope.() -> Unit = { HorizontalGesturePullAnimOption() }
}
