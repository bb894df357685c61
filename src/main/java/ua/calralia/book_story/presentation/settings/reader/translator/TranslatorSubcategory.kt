package ua.calralia.book_story.presentation.settings.reader.translator

import androidx.compose.foundation.lazy.LazyListScope
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.translator.components.DoubleClickTranslationOption

/** The translator settings of the reader: a title and double-tap translation. */
fun LazyListScope.TranslatorSubcategory() {
    item { ReaderSubcategoryTitle(R.string.reader_subcategory_translator) }
    item { DoubleClickTranslationOption() }
}
