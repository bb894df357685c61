package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.lambdas.ComposeLambdaDispatcher
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/** [groups] (folder, files) in a list. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowseListLayout(
    groups: List<Pair<String, List<SelectableFile>>>,
    listState: LazyListState,
    headerContent: @Composable (path: String) -> Unit,
    itemContent: @Composable (file: SelectableFile) -> Unit,
) {
    LazyColumnWithScrollbar(Modifier.fillMaxSize(), listState = listState) {
        item(content = ComposableSingletonsBrowseListLayout.listHeaderLambda)
        for ((path, files) in groups) {
            item(path) { headerContent(path) }
            items(files, ComposeLambdaDispatcher(21) as (SelectableFile) -> Any) { itemContent(it) }
        }
    }
}
