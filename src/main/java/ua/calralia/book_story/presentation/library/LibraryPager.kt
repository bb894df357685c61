/*
 * Shows one horizontally swiped page per library category, driven by the caller's PagerState. Each
 * page reads its category through a derived state. It then shows either an empty-library
 * placeholder that leads to browsing, or fills the LibraryLayout grid with LibraryItem cells
 * followed by a full-width native ad. Selection and navigation are not handled here: the click
 * lambdas only pass the select event or the book's id to the caller.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import app.ui.composables.IndexedItemSupplier
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.presentation.ads.NativeAdSlot
import ua.calralia.book_story.presentation.core.components.placeholder.ErrorPlaceholder
import ua.calralia.book_story.ui.library.LibraryEvent

/** A page per category: its books in a grid, or (when it has none) a way to add books. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LibraryPager(
    pagerState: PagerState,
    categories: List<CategoryWithBooks>,
    hasSelectedItems: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    selectBook: (LibraryEvent.OnSelectBook) -> Unit,
    navigateToBrowse: () -> Unit,
    navigateToBookInfo: (Int) -> Unit,
    navigateToReader: (Int) -> Unit,
) {
    // Page indexes come from the page count that pagerState was created with, not from categories.
    // Each page then reads categories at its own index.
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
        val category by remember(categories, page) {
            // Keyed on categories and page, so a new list or a different page rebuilds the derived
            // state instead of keeping the old one.
            derivedStateOf(IndexedItemSupplier(categories, page, 0) as () -> CategoryWithBooks)
        }
        // The placeholder appears only once loading and refreshing are both over. While either
        // runs, an empty category falls through to the grid, which then holds just the ad slot.
        if (category.books.isEmpty() && !isLoading && !isRefreshing) {
            ErrorPlaceholder(
                Modifier.fillMaxSize(),
                stringResource(R.string.library_empty),
                rememberVectorPainter(Icons.Default.Info),
                stringResource(R.string.library_add_books),
                navigateToBrowse,
            )
        } else {
            LibraryLayout {
                // Book ids are the item keys, so they must be unique within a category; lazy grids
                // reject a repeated key.
                items(category.books, key = { it.data.id }) { book ->
                    LibraryItem(
                        book, hasSelectedItems, selectBook,
                        { navigateToBookInfo(book.data.id) },
                        { navigateToReader(book.data.id) },
                    )
                }
                // maxLineSpan makes the ad fill a whole row after the last book, whatever the
                // column count.
                item(span = { GridItemSpan(maxLineSpan) }) { NativeAdSlot() }
            }
        }
    }
}
