package ua.calralia.book_story.presentation.settings.reader.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.text.components.TextAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.text.components.LineHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphIndentationOption

/** The items of [TextSubcategory]: its [title], then one per option. */
object ComposableSingletonsTextSubcategory {
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_text) }
    val textAlignment: @Composable LazyItemScope.() -> Unit = { TextAlignmentOption() }
    val lineHeight: @Composable LazyItemScope.() -> Unit = { LineHeightOption() }
    val paragraphHeight: @Composable LazyItemScope.() -> Unit = { ParagraphHeightOption() }
    val paragraphIndentation: @Composable LazyItemScope.() -> Unit = { ParagraphIndentationOption() }
}
