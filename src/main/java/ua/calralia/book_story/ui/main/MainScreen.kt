/*
 * Root screen after the agreement. It hosts three tabs and shows the current one through
 * NavigatorTabs, supplying both a rail and a bar. The current tab is saveable state, changed by
 * taps or by any Screen sent on tabChannel. It also reads MainModel to push HelpScreen over itself
 * on first run once the settings are loaded, creates HistoryModel early, and adds the exit
 * handler, bottom sheet and keyboard manager.
 */
package ua.calralia.book_story.ui.main

import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import kotlinx.coroutines.channels.Channel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.NavigatorItem
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.core.components.navigation_rail.NavigationRailItem
import ua.calralia.book_story.presentation.main.MainActivityKeyboardManager
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.navigator.NavigatorBottomSheet
import ua.calralia.book_story.presentation.navigator.NavigatorTabs
import ua.calralia.book_story.presentation.settings.general.components.DoublePressExitHandler
import ua.calralia.book_story.ui.browse.BrowseScreen
import ua.calralia.book_story.ui.help.HelpScreen
import ua.calralia.book_story.ui.history.HistoryModel
import ua.calralia.book_story.ui.history.HistoryScreen
import ua.calralia.book_story.ui.library.LibraryScreen

/** The tab host: Library, History and Browse; a rail on wide screens, a bar otherwise. */
@Parcelize
object MainScreen : Screen, Parcelable {

    /** A tab to switch to (e.g. Browse from an empty library). */
    @IgnoredOnParcel
    @JvmField
    val tabChannel: Channel<Screen> = Channel(Channel.CONFLATED)

    @Composable
    override fun Content() {
        // Created here, so every opened book is recorded even before the History tab is shown.
        hiltViewModel<HistoryModel>()
        // Until the first run is finished (Help's Done), the usage tips take the main screen's place.
        val navigator = LocalNavigator.current
        val mainModel = hiltViewModel<MainModel>()
        // Before isReady turns true, showStartScreen still holds its default true. The push
        // therefore waits for ready, so users who already finished help don't see it again.
        val ready by mainModel.isReady.collectAsStateWithLifecycle()
        val showStartScreen = mainModel.flow.collectAsStateWithLifecycle().value.showStartScreen
        // Pushed without a back stack entry; the effect starts once each time the condition
        // becomes true in composition.
        if (ready && showStartScreen) LaunchedEffect(Unit) { navigator.push(HelpScreen(true), saveInBackStack = false) }
        // The Screen objects are Parcelable, so rememberSaveable keeps the tab across
        // configuration changes; LibraryScreen is the tab on first launch.
        var tab by rememberSaveable { mutableStateOf<Screen>(LibraryScreen) }
        // The loop runs while MainScreen is composed. Because the channel is conflated, sends made
        // before the loop starts leave only the latest screen, which is applied once the loop
        // begins.
        LaunchedEffect(Unit) { for (screen in tabChannel) tab = screen }
        DoublePressExitHandler()
        // Both the rail and the bar read this one list, so its order is the tab order in both.
        val items = listOf(
            NavigatorItem(LibraryScreen, stringResource(R.string.library_screen), Icons.Default.Home),
            NavigatorItem(HistoryScreen, stringResource(R.string.history_screen), Icons.Default.DateRange),
            NavigatorItem(BrowseScreen, stringResource(R.string.browse_screen), Icons.AutoMirrored.Filled.List),
        )
        NavigatorTabs(
            currentTab = tab,
            onTabChange = { tab = it },
            navigationRail = {
                NavigationRail {
                    // Selection compares screens with ==, so a screen sent on tabChannel shows as
                    // selected only when it equals the item's screen.
                    items.forEach { NavigationRailItem(Modifier, it, it.screen == tab) { tab = it.screen } }
                }
            },
            navigationBar = {
                NavigationBar {
                    items.forEach { item ->
                        NavigationBarItem(
                            selected = item.screen == tab,
                            onClick = { tab = item.screen },
                            icon = { Icon(item.icon, null) },
                            label = { Text(item.title) },
                        )
                    }
                }
            },
        ) { it.Content() }
        NavigatorBottomSheet()
        MainActivityKeyboardManager()
    }
}
