/*
 * Progress count setting, shown as one chip per ReaderProgressCount entry.
 */
package ua.calralia.book_story.presentation.settings.reader.progress.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ReaderProgressCount
import ua.calralia.book_story.presentation.settings.reader.components.EnumChipsOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * Chip labels come from the constant names. The highlighted chip follows state.progressCount, and
 * a pick sends OnChangeProgressCount.
 */
@Composable
fun ProgressCountOption() = WithMainState { state, onEvent ->
    EnumChipsOption(R.string.reader_progress_count, ReaderProgressCount.entries, state.progressCount) { onEvent(MainEvent.OnChangeProgressCount(it)) }
}
