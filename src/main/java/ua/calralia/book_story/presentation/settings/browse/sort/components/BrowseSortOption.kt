/*
 * Adds the sort section's rows to the lazy list by invoking ComposeLambdaDispatcher(0) on this
 * scope.
 */
package ua.calralia.book_story.presentation.settings.browse.sort.components

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** One [BrowseSortOptionItem] per sort order. */
fun LazyListScope.BrowseSortOption() {
    ComposeLambdaDispatcher(0)(this)
}
