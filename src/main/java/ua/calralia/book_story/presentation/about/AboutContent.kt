/*
 * Entry point of the About screen's content; it passes all its arguments unchanged and in the same
 * order to AboutScaffold, where the scroll state and the navigation callbacks are used.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.about.AboutEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutContent(
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyListState,
    onEvent: (AboutEvent) -> Unit,
    navigateBack: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit,
) {
    AboutScaffold(scrollBehavior, listState, onEvent, navigateBack, navigateToLicenses, navigateToCredits)
}
