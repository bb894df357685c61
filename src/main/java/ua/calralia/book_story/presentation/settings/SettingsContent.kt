/*
 * Entry point for the settings screen; it passes the list state, scroll behaviour and five
 * navigation callbacks unchanged to SettingsScaffold.
 */
package ua.calralia.book_story.presentation.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateBack: () -> Unit,
    navigateToAppearanceSettings: () -> Unit,
    navigateToBrowseSettings: () -> Unit,
    navigateToGeneralSettings: () -> Unit,
    navigateToReaderSettings: () -> Unit,
) {
    // The arguments are positional, so their order must match SettingsScaffold's parameters; the
    // navigation lambdas share one type, so a swap would still compile.
    SettingsScaffold(
        listState, scrollBehavior, navigateBack, navigateToAppearanceSettings, navigateToBrowseSettings,
        navigateToGeneralSettings, navigateToReaderSettings,
    )
}
