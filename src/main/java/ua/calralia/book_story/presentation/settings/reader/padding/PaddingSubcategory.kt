package ua.calralia.book_story.presentation.settings.reader.padding

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Padding settings of the reader: a title and its options (ComposeLambdaDispatcher kind 14). */
fun LazyListScope.PaddingSubcategory() {
    item(content = ComposableSingletonsPaddingSubcategory.title)
    ComposeLambdaDispatcher(14)(this)
}
