/*
 * Keeps the progress section's item lambdas in one object: a header plus rows for the progress bar
 * switch, its padding, alignment and font size, and the progress count chips. Each is built once,
 * so the lazy list gets the same instance on every recomposition.
 */
package ua.calralia.book_story.presentation.settings.reader.progress

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarPaddingOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarFontSizeOption
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressCountOption

/** The items of [ProgressSubcategory]: its [title], then one per option. */
object ComposableSingletonsProgressSubcategory {
    /**
     * ProgressSubcategory adds this header as the section's first item.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_progress) }
    /**
     * None of these lambdas reads state, so each one shows its row whatever the progress bar
     * switch is set to.
     */
    val progressBar: @Composable LazyItemScope.() -> Unit = { ProgressBarOption() }
    val progressBarPadding: @Composable LazyItemScope.() -> Unit = { ProgressBarPaddingOption() }
    val progressBarAlignment: @Composable LazyItemScope.() -> Unit = { ProgressBarAlignmentOption() }
    val progressBarFontSize: @Composable LazyItemScope.() -> Unit = { ProgressBarFontSizeOption() }
    val progressCount: @Composable LazyItemScope.() -> Unit = { ProgressCountOption() }
}
