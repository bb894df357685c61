package ua.calralia.book_story.presentation.settings.reader.chapters

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The Chapters settings of the reader: a title and its options (ComposeLambdaDispatcher kind 2). */
fun LazyListScope.ChaptersSubcategory() {
    item(content = ComposableSingletonsChaptersSubcategory.title)
    ComposeLambdaDispatcher(2)(this)
}
