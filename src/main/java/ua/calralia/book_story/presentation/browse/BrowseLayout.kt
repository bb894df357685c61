package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.calralia.book_story.domain.browse.display.BrowseLayout
import ua.calralia.book_story.domain.browse.file.SelectableFile

/** The files grouped by folder (pinned folders first), as a list or a grid; [headerContent] heads each folder. */
@Composable
fun BrowseLayout(
    files: List<SelectableFile>,
    pinnedPaths: List<String>,
    layout: BrowseLayout,
    gridSize: Int,
    autoGridSize: Boolean,
    listState: LazyListState,
    gridState: LazyGridState,
    headerContent: @Composable (path: String) -> Unit,
    itemContent: @Composable (file: SelectableFile) -> Unit,
) {
    val groups = remember(files, pinnedPaths) {
        files.groupBy { it.cachedFile.path.substringBeforeLast('/') }.toList().sortedByDescending { it.first in pinnedPaths }
    }
    when (layout) {
        BrowseLayout.LIST -> BrowseListLayout(groups, listState, headerContent, itemContent)
        BrowseLayout.GRID -> BrowseGridLayout(groups, gridSize, autoGridSize, gridState, headerContent, itemContent)
    }
}
