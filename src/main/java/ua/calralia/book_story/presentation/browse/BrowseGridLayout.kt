package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lambdas.ComposeLambdaDispatcher
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.presentation.core.components.common.LazyVerticalGridWithScrollbar

/** [groups] (folder, files) in a grid of [gridSize] columns, or adaptive ones with [autoGridSize]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowseGridLayout(
    groups: List<Pair<String, List<SelectableFile>>>,
    gridSize: Int,
    autoGridSize: Boolean,
    gridState: LazyGridState,
    headerContent: @Composable (path: String) -> Unit,
    itemContent: @Composable (file: SelectableFile) -> Unit,
) {
    val fullSpan = ComposeLambdaDispatcher(24) as LazyGridItemSpanScope.() -> GridItemSpan
    LazyVerticalGridWithScrollbar(
        Modifier.fillMaxSize(),
        if (autoGridSize) GridCells.Adaptive(110.dp) else GridCells.Fixed(gridSize),
        gridState,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
    ) {
        item(span = fullSpan, content = ComposableSingletonsBrowseGridLayout.gridHeaderLambda)
        for ((path, files) in groups) {
            item(path, fullSpan) { headerContent(path) }
            items(files, ComposeLambdaDispatcher(20) as (SelectableFile) -> Any) { itemContent(it) }
        }
    }
}
