/*
 * Shows the Browse tab: the screen object's Content collects state from BrowseModel and the shared
 * MainModel and passes it all to BrowseContent. File list, selection, search, dialog and loading
 * flags come from BrowseModel. Layout, grid size, pinned paths and filter items come from
 * MainModel's flow. The list is refreshed once when the content first composes, and again for each
 * value later received on refreshListChannel, so any code can ask for a rescan by sending Unit
 * there. Because the channel is conflated, several sends made before the effect reads them become
 * one refresh.
 */
package ua.calralia.book_story.ui.browse

import android.os.Parcelable
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lambdas.ActionLambda
import kotlinx.coroutines.channels.Channel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.browse.BrowseContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.main.MainScreen
import ua.calralia.book_story.ui.settings.BrowseSettingsScreen

/** The Browse tab: book files in the granted folders. */
@Parcelize
object BrowseScreen : Screen, Parcelable {

    /** A value here makes the screen list the folders again. */
    @IgnoredOnParcel
    val refreshListChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    /**
     * The suppression covers the cast of ActionLambda to a function type, which derivedStateOf
     * below needs.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val model = hiltViewModel<BrowseModel>()
        val mainModel = hiltViewModel<MainModel>()
        val stateHolder = model.state.collectAsStateWithLifecycle()
        val mainStateHolder = mainModel.flow.collectAsStateWithLifecycle()
        val state by stateHolder
        val mainState by mainStateHolder
        // Remembered without keys, the derived list is created once and recomputed only when
        // snapshot state read inside its calculation changes. files.isEmpty() and the all-selected
        // flag below are taken from this list, not from state.files.
        val files by remember { derivedStateOf(ActionLambda(model, stateHolder, mainStateHolder) as () -> List<SelectableFile>) }
        val refreshState = rememberPullRefreshState(state.isRefreshing, { model.onEvent(BrowseEvent.OnRefreshList) })
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so the effect starts each time the screen enters composition and is
        // cancelled when it leaves. A value sent while the screen is away stays pending in the
        // conflated channel, so on return a second refresh follows the first.
        LaunchedEffect(Unit) {
            model.onEvent(BrowseEvent.OnRefreshList)
            // The loop suspends between values and ends only when the effect is cancelled or the
            // channel is closed.
            for (refresh in refreshListChannel) model.onEvent(BrowseEvent.OnRefreshList)
        }
        // Grid size 0 is passed as its own flag. The select-all flag is true only for a non-empty
        // list whose every entry is selected, so an empty list never counts as all selected.
        // Library is reached with a non-suspending trySend on MainScreen's tab channel.
        BrowseContent(
            files, state.selectedBooksAddDialog, refreshState, state.loadingAddDialog, state.dialog, state.bottomSheet,
            rememberLazyListState(), rememberLazyGridState(), mainState.browseLayout, mainState.browseGridSize,
            mainState.browseGridSize == 0, mainState.browsePinnedPaths, state.files, state.isLoading, state.isRefreshing,
            state.hasSelectedItems, state.selectedItemsCount, state.showSearch, files.isEmpty(), state.hasFolders,
            mainState.browseIncludedFilterItems.isNotEmpty(), files.isNotEmpty() && files.all { it.selected },
            state.searchQuery, focusRequester,
            model::onEvent, model::onEvent, model::onEvent, model::onEvent, model::onEvent, model::onEvent,
            model::onEvent, model::onEvent, model::onEvent, mainModel::onEvent, model::onEvent, model::onEvent,
            model::onEvent, model::onEvent,
            navigateToLibrary = { MainScreen.tabChannel.trySend(LibraryScreen) },
            navigateToBrowseSettings = { navigator.push(BrowseSettingsScreen) },
        )
    }
}
