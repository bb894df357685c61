package ua.calralia.book_story.presentation.settings.reader.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.text.components.TextAlignmentOption
import ua.calralia.book_story.presentation.settings.reader.text.components.LineHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphHeightOption
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphIndentationOption

/** The items of [TextSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$TextSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_text) }
    val b: @Composable LazyItemScope.() -> Unit = { TextAlignmentOption() }
    val c: @Composable LazyItemScope.() -> Unit = { LineHeightOption() }
    val d: @Composable LazyItemScope.() -> Unit = { ParagraphHeightOption() }
    val e: @Composable LazyItemScope.() -> Unit = { ParagraphIndentationOption() }
}
