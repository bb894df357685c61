/*
 * Wraps page content in a Material 3 Scaffold whose large top bar collapses as the page scrolls.
 * The caller supplies the title, the toolbar actions and the body, and content receives the
 * Scaffold's padding values to apply.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton

/** Scaffold of the About, Licenses, License info and Credits pages: a collapsing title bar with back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutPageScaffold(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // nestedScroll links the body's scrolling to scrollBehavior, and the same behavior goes to the
    // LargeTopAppBar, so the bar collapses and expands as the content scrolls.
    Scaffold(
        Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(title) },
                navigationIcon = { NavigatorBackIconButton(true, navigateBack) },
                actions = actions,
                scrollBehavior = scrollBehavior,
            )
        },
        content = content,
    )
}
