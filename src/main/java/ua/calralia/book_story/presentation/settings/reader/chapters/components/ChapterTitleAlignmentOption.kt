/*
 * Chapter title alignment setting, shown as one chip per ReaderTextAlignment value.
 */
package ua.calralia.book_story.presentation.settings.reader.chapters.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The highlighted chip follows state.chapterTitleAlignment, so it changes only once the model's
 * state reflects the OnChangeChapterTitleAlignment event sent on a pick.
 */
@Composable
fun ChapterTitleAlignmentOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_chapter_title_alignment, ReaderTextAlignment.entries, state.chapterTitleAlignment) { onEvent(MainEvent.OnChangeChapterTitleAlignment(it)) }
}
