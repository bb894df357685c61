/*
 * Lays out the top-level tabs to suit the window width and crossfades between them. Which tab is
 * current belongs to the caller and changes only through onTabChange.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.navigator.Screen

/**
 * Tab host: [navigationRail] beside the tab on wide screens, [navigationBar] under it otherwise;
 * [content] draws [currentTab]. Back returns to the first tab shown.
 */
@Composable
fun NavigatorTabs(
    currentTab: Screen,
    onTabChange: (Screen) -> Unit,
    navigationRail: @Composable () -> Unit,
    navigationBar: @Composable () -> Unit,
    content: @Composable (Screen) -> Unit,
) {
    // Captured once, on first composition. Later changes to currentTab never update it, so it
    // stays the tab the host opened with.
    val firstTab = remember { currentTab }
    // Enabled only away from that tab, so a back press on the first tab falls through to outer
    // handlers.
    BackHandler(currentTab != firstTab) { onTabChange(firstTab) }
    BoxWithConstraints {
        // Example: a window 600dp wide uses the rail, while one 599dp wide uses the bottom bar.
        val wide = maxWidth >= 600.dp
        Scaffold(bottomBar = { if (!wide) navigationBar() }) { padding ->
            Row(Modifier.padding(padding)) {
                if (wide) navigationRail()
                AnimatedContent(currentTab, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "tabs") {
                    content(it)
                }
            }
        }
    }
}
