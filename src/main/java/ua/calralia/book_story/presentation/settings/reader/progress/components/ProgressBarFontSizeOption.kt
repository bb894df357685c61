/*
 * Progress bar font size slider from 4 to 16 sp.
 */
package ua.calralia.book_story.presentation.settings.reader.progress.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

/**
 * 11 steps give 13 stops, one per size. The label reads like 10sp.
 */
@Composable
fun ProgressBarFontSizeOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_progress_bar_font_size, state.progressBarFontSize, 4..16, "sp") { onEvent(MainEvent.OnChangeProgressBarFontSize(it)) }
}
