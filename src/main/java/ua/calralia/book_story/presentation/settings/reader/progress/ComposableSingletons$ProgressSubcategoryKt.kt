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

/** The items of [ProgressSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$ProgressSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_progress) }
    val b: @Composable LazyItemScope.() -> Unit = { ProgressBarOption() }
    val c: @Composable LazyItemScope.() -> Unit = { ProgressBarPaddingOption() }
    val d: @Composable LazyItemScope.() -> Unit = { ProgressBarAlignmentOption() }
    val e: @Composable LazyItemScope.() -> Unit = { ProgressBarFontSizeOption() }
    val f: @Composable LazyItemScope.() -> Unit = { ProgressCountOption() }
}
