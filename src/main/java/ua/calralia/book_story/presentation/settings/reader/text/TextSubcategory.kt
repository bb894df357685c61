package ua.calralia.book_story.presentation.settings.reader.text

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Text settings of the reader: a title and its options (ComposeLambdaDispatcher kind 29). */
fun LazyListScope.TextSubcategory() {
    item(content = ComposableSingletonsTextSubcategory.title)
    ComposeLambdaDispatcher(29)(this)
}
