/*
 * Entry point of the Browse settings page; it passes the list state, the top bar scroll behavior
 * and the back action unchanged to BrowseSettingsScaffold.
 */
package ua.calralia.book_story.presentation.settings.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseSettingsContent(listState: LazyListState, scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    BrowseSettingsScaffold(listState, scrollBehavior, navigateBack)
}
