package ua.calralia.book_story.presentation.settings.reader.system

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The System settings of the reader: a title and its options (ComposeLambdaDispatcher kind 28). */
fun LazyListScope.SystemSubcategory() {
    item(content = ComposableSingletonsSystemSubcategory.title)
    ComposeLambdaDispatcher(28)(this)
}
