/*
 * Provides two composable lambdas for a filter bottom sheet. One is empty and draws nothing. The
 * other renders a pager page by wrapping that page's filter content in a full-size scrolling
 * column.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

object ComposableSingletonsBrowseFilterBottomSheet {
    /**
     * The body is empty, so nothing is drawn wherever this lambda is used.
     */
    val filterSheetPlaceholderLambda: @Composable () -> Unit = {
    }

    /**
     * Pages 0, 1 and 2 each get a LazyColumnWithScrollbar filled by FilterPageContent with the
     * same page index. Any other index matches no branch, so that page stays blank.
     */
    val filterPagerLambda: @Composable PagerScope.(Int) -> Unit = { page ->
        when(page) {
      0 -> {
        LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), content =
          { FilterPageContent(page = page) })
      }
      1 -> {
        LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), content =
          { FilterPageContent(page = page) })
      }
      2 -> {
        LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), content =
          { FilterPageContent(page = page) })
      }
    }
    }
}
