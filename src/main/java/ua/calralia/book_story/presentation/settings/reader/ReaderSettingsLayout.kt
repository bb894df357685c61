package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.settings.reader.chapters.ChaptersSubcategory
import ua.calralia.book_story.presentation.settings.reader.font.FontSubcategory
import ua.calralia.book_story.presentation.settings.reader.images.ImagesSubcategory
import ua.calralia.book_story.presentation.settings.reader.misc.MiscSubcategory
import ua.calralia.book_story.presentation.settings.reader.padding.PaddingSubcategory
import ua.calralia.book_story.presentation.settings.reader.progress.ProgressSubcategory
import ua.calralia.book_story.presentation.settings.reader.reading_mode.ReadingModeSubcategory
import ua.calralia.book_story.presentation.settings.reader.reading_speed.ReadingSpeedSubcategory
import ua.calralia.book_story.presentation.settings.reader.system.SystemSubcategory
import ua.calralia.book_story.presentation.settings.reader.text.TextSubcategory
import ua.calralia.book_story.presentation.settings.reader.translator.TranslatorSubcategory

/** The reader's settings: the subcategories of the reader's sheet, in its order. */
@Composable
fun ReaderSettingsLayout(listState: LazyListState, paddingValues: PaddingValues) {
    LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()), listState = listState) {
        FontSubcategory()
        TextSubcategory()
        ChaptersSubcategory()
        PaddingSubcategory()
        ImagesSubcategory()
        ProgressSubcategory()
        ReadingModeSubcategory()
        ReadingSpeedSubcategory()
        TranslatorSubcategory()
        MiscSubcategory()
        SystemSubcategory()
    }
}
