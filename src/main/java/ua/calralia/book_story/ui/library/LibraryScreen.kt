/*
 * Shows the library tab from LibraryModel's state: a pager of category pages inside
 * LibraryScaffold, plus a move or delete dialog chosen by state.dialog. page supplies the pager's
 * start page. Back first clears a selection, then closes the search, and is left to the system
 * when neither is active. Browse is reached by sending BrowseScreen on MainScreen.tabChannel. Book
 * info and reading use NavigationCallback instances remembered per navigator.
 */
package ua.calralia.book_story.ui.library

import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.events.NavigationCallback
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import effects.PagerDisposableEffect
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.library.LibraryMoveDialog
import ua.calralia.book_story.presentation.library.LibraryScaffold
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.browse.BrowseScreen
import ua.calralia.book_story.ui.main.MainScreen

/** The library tab: books by category; select to move or delete, tap for Book info. */
@Parcelize
object LibraryScreen : Screen, Parcelable {

    /** The category page shown last; the library opens on it again. */
    @IgnoredOnParcel
    var page = 0

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val model = hiltViewModel<LibraryModel>()
        val state by model.state.collectAsStateWithLifecycle()
        // The page count changes with the categories that the pages are composed from, not before.
        val categories = state.categories
        // page counts only when the pager state is first created. The count lambda is read again
        // as categories change, e.g. three categories give pages 0 to 2.
        val pagerState = rememberPagerState(page) { categories.size }
        val refreshState = rememberPullRefreshState(state.isRefreshing, { model.onEvent(LibraryEvent.OnRefreshList) })
        val focusRequester = remember { FocusRequester() }
        // Remembered without keys, yet it follows the state, because derivedStateOf tracks the
        // state read inside it. It flattens every category's books and keeps the selected ones.
        val selectedBooks = remember { derivedStateOf { state.categories.flatMap { it.books }.filter { it.selected } } }
        // Keyed on the categories list, so the move targets are rebuilt whenever a new list
        // arrives.
        val moveCategories by remember(state.categories) {
            derivedStateOf(ActionLambda(2, state.categories, selectedBooks) as () -> List<CategoryWithBooks>)
        }
        // Keyed on state.dialog, so the chosen index resets to 0 each time a dialog opens or
        // closes.
        var moveIndex by remember(state.dialog) { mutableIntStateOf(0) }
        val openBookInfo = remember(navigator) { NavigationCallback(navigator, 2) }
        val continueReading = remember(navigator) { NavigationCallback(navigator, 3) }

        DisposableEffect(pagerState, effect = PagerDisposableEffect(pagerState, 0) as DisposableEffectScope.() -> DisposableEffectResult)
        // Active only while something is selected or search is shown. Selection is cleared first,
        // so with both active, two back presses are needed to close the search.
        BackHandler(state.hasSelectedItems || state.showSearch) {
            model.onEvent(if (state.hasSelectedItems) LibraryEvent.OnClearSelectedBooks else LibraryEvent.OnSearchVisibility(false))
        }

        // The same onEvent reference fills each event parameter of the scaffold.
        LibraryScaffold(
            state.selectedIds.size, state.hasSelectedItems, state.showSearch, state.searchQuery, state.bookCount,
            focusRequester, pagerState, state.isLoading, state.isRefreshing, refreshState, state.categories,
            model::onEvent, model::onEvent, model::onEvent, model::onEvent, model::onEvent, model::onEvent, model::onEvent,
            model::onEvent,
            { MainScreen.tabChannel.trySend(BrowseScreen) },
            openBookInfo,
            continueReading,
        )

        // MOVE and DELETE share the single dialog field, so at most one dialog shows. Confirming
        // either action also closes it, because changeSelected sets the dialog to null.
        when (state.dialog) {
            LibraryState.Dialog.MOVE -> LibraryMoveDialog(
                selectedBooks.value, moveCategories, moveIndex, { moveIndex = it }, model::onEvent,
            )
            LibraryState.Dialog.DELETE -> AlertDialog(
                onDismissRequest = { model.onEvent(LibraryEvent.OnDismissDialog) },
                title = { Text(stringResource(R.string.library_delete_title)) },
                confirmButton = {
                    TextButton({ model.onEvent(LibraryEvent.OnActionDeleteDialog) }) { Text(stringResource(R.string.library_delete)) }
                },
                dismissButton = {
                    TextButton({ model.onEvent(LibraryEvent.OnDismissDialog) }) { Text(stringResource(R.string.library_cancel)) }
                },
            )
            null -> Unit
        }
    }
}
