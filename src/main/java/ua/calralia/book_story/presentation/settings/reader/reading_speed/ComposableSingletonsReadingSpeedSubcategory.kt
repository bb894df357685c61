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

/** The items of [ReadingSpeedSubcategory]: its [title], then one per option. */
object ComposableSingletonsReadingSpeedSubcategory {
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_reading_speed) }
    val highlightedReading: @Composable LazyItemScope.() -> Unit = { HighlightedReadingOption() }
    val highlightedReadingThickness: @Composable LazyItemScope.() -> Unit = { HighlightedReadingThicknessOption() }
    val perceptionExpander: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderOption() }
    val perceptionExpanderPadding: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderPaddingOption() }
    val perceptionExpanderThickness: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderThicknessOption() }
}
