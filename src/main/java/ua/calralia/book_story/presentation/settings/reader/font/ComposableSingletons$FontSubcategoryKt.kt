package ua.calralia.book_story.presentation.settings.reader.font

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.font.components.FontFamilyOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontSizeOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontStyleOption
import ua.calralia.book_story.presentation.settings.reader.font.components.FontThicknessOption
import ua.calralia.book_story.presentation.settings.reader.font.components.LetterSpacingOption

/** The items of [FontSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$FontSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_font) }
    val b: @Composable LazyItemScope.() -> Unit = { FontFamilyOption() }
    val c: @Composable LazyItemScope.() -> Unit = { FontSizeOption() }
    val d: @Composable LazyItemScope.() -> Unit = { FontStyleOption() }
    val e: @Composable LazyItemScope.() -> Unit = { FontThicknessOption() }
    val f: @Composable LazyItemScope.() -> Unit = { LetterSpacingOption() }
}
