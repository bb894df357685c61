package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/** The reader's settings: the subcategories of the reader's sheet. */
@Composable
fun ReaderSettingsLayout(listState: LazyListState, paddingValues: PaddingValues) {
    LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()), listState = listState) {
    }
}
