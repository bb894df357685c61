/*
 * Keeps the reading mode section's item lambdas in one object: a header plus rows for the
 * horizontal gesture and its scroll, sensitivity, alpha anim and pull anim settings. Each is built
 * once, so the lazy list gets the same instance on every recomposition.
 */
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

/** The items of [ReadingModeSubcategory]: its [title], then one per option. */
object ComposableSingletonsReadingModeSubcategory {
    /**
     * ReadingModeSubcategory adds this header as the section's first item.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_reading_mode) }
    /**
     * Each option row reads MainState itself through WithMainState, so these lambdas take no
     * arguments and can stay fixed.
     */
    val horizontalGesture: @Composable LazyItemScope.() -> Unit = { HorizontalGestureOption() }
    val horizontalGestureScroll: @Composable LazyItemScope.() -> Unit = { HorizontalGestureScrollOption() }
    val horizontalGestureSensitivity: @Composable LazyItemScope.() -> Unit = { HorizontalGestureSensitivityOption() }
    val horizontalGestureAlphaAnim: @Composable LazyItemScope.() -> Unit = { HorizontalGestureAlphaAnimOption() }
    val horizontalGesturePullAnim: @Composable LazyItemScope.() -> Unit = { HorizontalGesturePullAnimOption() }
}
