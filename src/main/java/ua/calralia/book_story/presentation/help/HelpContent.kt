/*
 * Entry point of the help screen's content, which hands every argument unchanged to HelpScaffold.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.main.MainEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpContent(
    fromStart: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyListState,
    onMainEvent: (MainEvent) -> Unit,
    navigateToMain: () -> Unit,
    navigateToStart: () -> Unit,
    navigateBack: () -> Unit,
) {
    // HelpScaffold takes listState before scrollBehavior. Because the two have different types,
    // passing them in the wrong positions would fail to compile.
    HelpScaffold(fromStart, listState, scrollBehavior, onMainEvent, navigateToMain, navigateToStart, navigateBack)
}
