/*
 * Draws the category tab row above the library pager. The selected tab is read from
 * pagerState.currentPage, so swiping the pager also moves the highlight. Each tab's click action
 * gets a coroutine scope tied to this composition, because scrolling a PagerState is a suspending
 * call.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.lambdas.ComposeLambdaDispatcher
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.domain.library.category.CategoryWithBooks

/** A tab per category (name and number of books), keyed by name; a click scrolls the pager to it. */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("LibraryTabs")
fun LibraryTabs(categories: List<CategoryWithBooks>, pagerState: PagerState, color: Color) {
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = color,
        edgePadding = 16.dp,
    ) {
        // key() ties each tab's composition to the value tabKey gives for its category's id and
        // name, rather than to its position in the list.
        val tabKey = ComposeLambdaDispatcher(18)
        categories.forEachIndexed { page, category ->
            key(tabKey(Category(category.id, category.name))) {
                Tab(
                    selected = pagerState.currentPage == page,
                    onClick = PagerScrollAction(scope, pagerState, page) as () -> Unit,
                    text = { Text("${category.name} (${category.books.size})") },
                )
            }
        }
    }
}
