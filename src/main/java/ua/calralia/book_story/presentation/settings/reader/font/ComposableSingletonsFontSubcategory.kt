/*
 * Keeps the font section's item lambdas in one object: a header plus rows for family, size, style,
 * thickness and letter spacing. Each is built once, so the lazy list gets the same instance on
 * every recomposition.
 */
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

/** The items of [FontSubcategory]: its [title], then one per option. */
object ComposableSingletonsFontSubcategory {
    /**
     * FontSubcategory adds this header as the section's first item; the text uses labelLarge in
     * the primary colour.
     */
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_font) }
    /**
     * Each option lambda only calls its composable, which reads and updates MainState itself.
     */
    val fontFamily: @Composable LazyItemScope.() -> Unit = { FontFamilyOption() }
    val fontSize: @Composable LazyItemScope.() -> Unit = { FontSizeOption() }
    val fontStyle: @Composable LazyItemScope.() -> Unit = { FontStyleOption() }
    val fontThickness: @Composable LazyItemScope.() -> Unit = { FontThicknessOption() }
    val letterSpacing: @Composable LazyItemScope.() -> Unit = { LetterSpacingOption() }
}
