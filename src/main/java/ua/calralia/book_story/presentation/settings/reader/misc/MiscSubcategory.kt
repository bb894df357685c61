package ua.calralia.book_story.presentation.settings.reader.misc

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Misc settings of the reader: a title and its options (ComposeLambdaDispatcher kind 13). */
fun LazyListScope.MiscSubcategory() {
    item(content = ComposableSingletonsMiscSubcategory.title)
    ComposeLambdaDispatcher(13)(this)
}
