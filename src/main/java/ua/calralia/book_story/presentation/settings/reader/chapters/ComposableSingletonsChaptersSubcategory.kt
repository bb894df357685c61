/*
 * Stores each chapters item lambda as a field of one object, so it is built once and the lazy list
 * receives the same instance on every recomposition.
 */
package ua.calralia.book_story.presentation.settings.reader.chapters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.chapters.components.ChapterTitleAlignmentOption

/** The items of [ChaptersSubcategory]: its [title], then one per option. */
object ComposableSingletonsChaptersSubcategory {
    /**
     * ChaptersSubcategory adds this header as the section's first item.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_chapters) }
    val chapterTitleAlignment: @Composable LazyItemScope.() -> Unit = { ChapterTitleAlignmentOption() }
}
