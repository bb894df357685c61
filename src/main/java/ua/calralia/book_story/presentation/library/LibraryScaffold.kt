/*
 * Lays out the library screen as a Material 3 Scaffold, with LibraryTopBar as its top bar and
 * LibraryPager under a pull-to-refresh indicator as its body. It holds no state of its own: every
 * value and event lambda is passed straight through. pagerState, categories, isLoading and
 * isRefreshing go to both the bar and the pager, so the tabs and pages stay in step. The pull
 * gesture is read through refreshState, which the caller creates and updates.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.ui.library.LibraryEvent

/** Top bar over the pager of categories; pulling the pager down refreshes the library. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LibraryScaffold(
    selectedItemsCount: Int,
    hasSelectedItems: Boolean,
    showSearch: Boolean,
    searchQuery: String,
    bookCount: Int,
    focusRequester: FocusRequester,
    pagerState: PagerState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    refreshState: PullRefreshState,
    categories: List<CategoryWithBooks>,
    searchVisibility: (LibraryEvent.OnSearchVisibility) -> Unit,
    requestFocus: (LibraryEvent.OnRequestFocus) -> Unit,
    searchQueryChange: (LibraryEvent.OnSearchQueryChange) -> Unit,
    search: (LibraryEvent.OnSearch) -> Unit,
    clearSelectedBooks: (LibraryEvent.OnClearSelectedBooks) -> Unit,
    showMoveDialog: (LibraryEvent.OnShowMoveDialog) -> Unit,
    showDeleteDialog: (LibraryEvent.OnShowDeleteDialog) -> Unit,
    selectBook: (LibraryEvent.OnSelectBook) -> Unit,
    navigateToBrowse: () -> Unit,
    navigateToBookInfo: (Int) -> Unit,
    navigateToReader: (Int) -> Unit,
) {
    Scaffold(
        topBar = {
            LibraryTopBar(
                selectedItemsCount, hasSelectedItems, showSearch, searchQuery, bookCount, focusRequester,
                pagerState, isLoading, isRefreshing, categories, searchVisibility, requestFocus,
                searchQueryChange, search, clearSelectedBooks, showMoveDialog, showDeleteDialog,
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding).pullRefresh(refreshState)) {
            // The Scaffold padding is applied before pullRefresh, so both the pull area and the
            // indicator start below the top bar rather than behind it.
            LibraryPager(
                pagerState, categories, hasSelectedItems, isLoading, isRefreshing,
                selectBook, navigateToBrowse, navigateToBookInfo, navigateToReader,
            )
            // Declared after the pager, so the Box draws it on top. It shows while isRefreshing is
            // true and follows the pull distance held in refreshState.
            PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
