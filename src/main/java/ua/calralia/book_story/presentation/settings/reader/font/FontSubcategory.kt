package ua.calralia.book_story.presentation.settings.reader.font

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Font settings of the reader: a title and its options (ComposeLambdaDispatcher kind 6). */
fun LazyListScope.FontSubcategory() {
    item(content = ComposableSingletonsFontSubcategory.title)
    ComposeLambdaDispatcher(6)(this)
}
