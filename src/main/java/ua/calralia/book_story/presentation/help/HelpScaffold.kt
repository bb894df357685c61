/*
 * Lays out the help screen: a large collapsing top bar, the tip list, and a bottom Done bar that
 * appears only when fromStart is true.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import ua.calralia.book_story.ui.main.MainEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScaffold(
    fromStart: Boolean,
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    onMainEvent: (MainEvent) -> Unit,
    navigateToMain: () -> Unit,
    navigateToStart: () -> Unit,
    navigateBack: () -> Unit,
) {
    // nestedScroll with the top bar's connection lets list scrolling collapse and expand the large
    // bar. When fromStart is false, the bottom slot stays empty, so the padding given to
    // HelpLayout leaves no room for a bottom bar.
    Scaffold(
        Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { HelpTopBar(fromStart, scrollBehavior, navigateBack, navigateToStart) },
        bottomBar = { if (fromStart) HelpBottomBar(navigateToMain, onMainEvent) },
    ) { HelpLayout(it, listState) }
}
