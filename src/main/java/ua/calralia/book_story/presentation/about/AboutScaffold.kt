/*
 * Builds the About screen: a page scaffold whose title bar holds two icon buttons, one per
 * navigation callback, with AboutLayout as its body. Taps in the layout that should open a web
 * page are not handled here. They are wrapped as AboutEvent.OnNavigateToBrowserPage with the
 * current Context and passed to onEvent, so the caller's handler does the launching. The licenses
 * and credits callbacks go both to the bar and to the layout, so both places lead to the same
 * screens.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.ui.about.AboutEvent

/** The About page; its actions lead to the licenses and the credits. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScaffold(
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyListState,
    onEvent: (AboutEvent) -> Unit,
    navigateBack: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit,
) {
    // Read during composition so the browser-page lambda below can capture the Context.
    // LocalContext cannot be read inside a click callback, only in a composable scope.
    val context = LocalContext.current
    AboutPageScaffold(
        title = stringResource(R.string.about_screen),
        scrollBehavior = scrollBehavior,
        navigateBack = navigateBack,
        actions = {
            IconButton(navigateToLicenses) {
                // The screen-name string also serves as the icon's content description for
                // accessibility.
                Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.licenses_screen))
            }
            IconButton(navigateToCredits) {
                Icon(Icons.Filled.Favorite, stringResource(R.string.credits_screen))
            }
        },
    ) { paddingValues ->
        AboutLayout(
            paddingValues = paddingValues,
            listState = listState,
            navigateToBrowserPage = { onEvent(AboutEvent.OnNavigateToBrowserPage(it, context)) },
            navigateToLicenses = navigateToLicenses,
            navigateToCredits = navigateToCredits,
        )
    }
}
