/*
 * Composes the Browse tab from a back handler, the scaffold with the file list, the add dialog and
 * the bottom sheet. All state arrives as parameters, and every user action leaves as a typed
 * BrowseEvent or MainEvent callback, so this composable keeps no state of its own. Most parameters
 * go straight to BrowseScaffold. Only the dialog and sheet names, the add-dialog data and their
 * callbacks go to the overlays. navigateToLibrary serves both the back handler and the add
 * dialog's confirm path.
 */
package ua.calralia.book_story.presentation.browse

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import browse.wrappers.BrowseDismissAction
import ua.calralia.book_story.domain.browse.display.BrowseLayout
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.main.MainEvent

/** The Browse tab: back handling, the scaffold, the add dialog and the filter sheet. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BrowseContent(
    files: List<SelectableFile>,
    selectedBooksAddDialog: List<SelectableNullableBook>,
    refreshState: PullRefreshState,
    loadingAddDialog: Boolean,
    dialog: String?,
    bottomSheet: String?,
    listState: LazyListState,
    gridState: LazyGridState,
    layout: BrowseLayout,
    gridSize: Int,
    autoGridSize: Boolean,
    pinnedPaths: List<String>,
    allFiles: List<SelectableFile>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    hasSelectedItems: Boolean,
    selectedItemsCount: Int,
    showSearch: Boolean,
    filesEmpty: Boolean,
    hasFolders: Boolean,
    filterActive: Boolean,
    allSelected: Boolean,
    searchQuery: String,
    focusRequester: FocusRequester,
    onSearchVisibility: (BrowseEvent.OnSearchVisibility) -> Unit,
    onSearchQueryChange: (BrowseEvent.OnSearchQueryChange) -> Unit,
    onSearch: (BrowseEvent.OnSearch) -> Unit,
    onRefreshList: (BrowseEvent.OnRefreshList) -> Unit,
    onSelectFile: (BrowseEvent.OnSelectFile) -> Unit,
    onSelectFiles: (BrowseEvent.OnSelectFiles) -> Unit,
    onClearSelectedFiles: (BrowseEvent.OnClearSelectedFiles) -> Unit,
    onShowFilterBottomSheet: (BrowseEvent.OnShowFilterBottomSheet) -> Unit,
    onShowAddDialog: (BrowseEvent.OnShowAddDialog) -> Unit,
    onChangePinnedPath: (MainEvent.OnChangeBrowsePinnedPaths) -> Unit,
    onSelectAddDialog: (BrowseEvent.OnSelectAddDialog) -> Unit,
    onActionAddDialog: (BrowseEvent.OnActionAddDialog) -> Unit,
    onDismissAddDialog: (BrowseEvent.OnDismissAddDialog) -> Unit,
    onDismissBottomSheet: (BrowseEvent.OnDismissBottomSheet) -> Unit,
    navigateToLibrary: () -> Unit,
    navigateToBrowseSettings: () -> Unit,
) {
    // The handler is enabled only while files are selected or the search is shown; otherwise back
    // goes to the next handler. BrowseDismissAction receives both flags, both callbacks and
    // navigateToLibrary, and is cast to a plain function, hence UNCHECKED_CAST. A new action is
    // built on each recomposition, and BackHandler uses the latest one, so it always sees the
    // current flags.
    BackHandler(
        hasSelectedItems || showSearch,
        BrowseDismissAction(hasSelectedItems, onClearSelectedFiles, showSearch, onSearchVisibility, navigateToLibrary) as () -> Unit,
    )
    // The arguments are positional and must follow BrowseScaffold's parameter order exactly. Many
    // share a type, such as the run of booleans, so a swapped pair would still compile but pass
    // the wrong values.
    BrowseScaffold(
        files, refreshState, listState, gridState, layout, gridSize, autoGridSize, pinnedPaths, allFiles,
        isLoading, isRefreshing, hasSelectedItems, selectedItemsCount, showSearch, filesEmpty, hasFolders,
        filterActive, allSelected, searchQuery, focusRequester, onSearchVisibility, onSearchQueryChange, onSearch,
        onRefreshList, onSelectFile, onSelectFiles, onClearSelectedFiles, onShowFilterBottomSheet, onShowAddDialog,
        onChangePinnedPath, navigateToBrowseSettings,
    )
    // The dialog and the sheet depend only on their own name strings, so each one shows
    // independently of the list and of the other.
    BrowseDialog(dialog, loadingAddDialog, selectedBooksAddDialog, onSelectAddDialog, onActionAddDialog, onDismissAddDialog, navigateToLibrary)
    BrowseBottomSheet(bottomSheet, onDismissBottomSheet)
}
