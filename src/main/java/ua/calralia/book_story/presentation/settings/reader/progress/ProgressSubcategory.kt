package ua.calralia.book_story.presentation.settings.reader.progress

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Progress settings of the reader: a title and its options (ComposeLambdaDispatcher kind 15). */
fun LazyListScope.ProgressSubcategory() {
    item(content = ComposableSingletonsProgressSubcategory.title)
    ComposeLambdaDispatcher(15)(this)
}
