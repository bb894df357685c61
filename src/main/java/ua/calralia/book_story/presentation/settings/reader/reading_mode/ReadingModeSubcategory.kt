package ua.calralia.book_story.presentation.settings.reader.reading_mode

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The ReadingMode settings of the reader: a title and its options (ComposeLambdaDispatcher kind 22). */
fun LazyListScope.ReadingModeSubcategory() {
    item(content = ComposableSingletonsReadingModeSubcategory.title)
    ComposeLambdaDispatcher(22)(this)
}
