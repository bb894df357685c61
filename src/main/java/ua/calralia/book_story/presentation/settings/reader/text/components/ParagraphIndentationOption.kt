package ua.calralia.book_story.presentation.settings.reader.text.components

import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.IntSliderOption
import ua.calralia.book_story.presentation.settings.reader.components.WithMainState
import ua.calralia.book_story.ui.main.MainEvent

@Composable
fun ParagraphIndentationOption() = WithMainState { state, onEvent ->
    IntSliderOption(R.string.reader_paragraph_indentation, state.paragraphIndentation, 0..24) { onEvent(MainEvent.OnChangeParagraphIndentation(it)) }
}
