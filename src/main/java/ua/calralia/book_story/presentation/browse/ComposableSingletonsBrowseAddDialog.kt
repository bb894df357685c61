/*
 * Holds one reusable composable lambda for a lazy list item that shows a loading spinner: a
 * full-width box with 16 dp of top padding, holding a 36 dp circular progress indicator.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.calralia.book_story.presentation.core.components.progress_indicator.CircularProgressIndicator

object ComposableSingletonsBrowseAddDialog {
    /**
     * The box's contentAlignment is TopStart, but the indicator's own align(Alignment.Center)
     * modifier takes precedence, so the spinner sits centred in the row.
     */
    val addDialogItemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(36.dp)) }
    }
}
