package ua.calralia.book_story.presentation.settings.reader.reading_speed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.HighlightedReadingOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.HighlightedReadingThicknessOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderPaddingOption
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderThicknessOption

/** The items of [ReadingSpeedSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$ReadingSpeedSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_reading_speed) }
    val b: @Composable LazyItemScope.() -> Unit = { HighlightedReadingOption() }
    val c: @Composable LazyItemScope.() -> Unit = { HighlightedReadingThicknessOption() }
    val d: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderOption() }
    val e: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderPaddingOption() }
    val f: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderThicknessOption() }
}
