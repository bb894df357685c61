package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.data.handlers.ActionCallback
import app.lambdas.ActionLambda
import ua.calralia.book_story.domain.browse.display.BrowseLayout
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.main.MainEvent

/** Top bar over the files (grouped by folder, pinned folders first), pull to refresh, empty placeholder. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BrowseScaffold(
    files: List<SelectableFile>,
    refreshState: PullRefreshState,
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
    navigateToBrowseSettings: () -> Unit,
) {
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            BrowseTopBar(
                files, hasSelectedItems, selectedItemsCount, allSelected, showSearch, searchQuery, focusRequester,
                filterActive, onSearchVisibility, onSearchQueryChange, onSearch, onSelectFiles, onClearSelectedFiles,
                onShowFilterBottomSheet, onShowAddDialog,
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding()).pullRefresh(refreshState)) {
            BrowseLayout(
                files, pinnedPaths, layout, gridSize, autoGridSize, listState, gridState,
                { path -> BrowseLayoutHeader(path, path in pinnedPaths, ActionLambda(11, onChangePinnedPath, path) as () -> Unit) },
                { file ->
                    val select = ActionCallback(5, onSelectFile, allFiles, file) as () -> Unit
                    BrowseItem(Modifier, layout, file, hasSelectedItems, select, select)
                },
            )
            BrowseEmptyPlaceholder(
                filesEmpty, isLoading, isRefreshing, hasFolders,
                if (hasFolders) { { onRefreshList(BrowseEvent.OnRefreshList) } } else navigateToBrowseSettings,
            )
            PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
