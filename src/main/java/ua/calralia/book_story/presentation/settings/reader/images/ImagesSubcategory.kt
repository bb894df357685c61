package ua.calralia.book_story.presentation.settings.reader.images

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Images settings of the reader: a title and its options (ComposeLambdaDispatcher kind 7). */
fun LazyListScope.ImagesSubcategory() {
    item(content = ComposableSingletonsImagesSubcategory.title)
    ComposeLambdaDispatcher(7)(this)
}
