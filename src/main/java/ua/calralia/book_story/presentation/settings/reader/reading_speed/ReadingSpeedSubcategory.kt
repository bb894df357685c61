package ua.calralia.book_story.presentation.settings.reader.reading_speed

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.lambdas.ComposeLambdaDispatcher

/** The ReadingSpeed settings of the reader: a title and its options (ComposeLambdaDispatcher kind 27). */
fun LazyListScope.ReadingSpeedSubcategory() {
    item(content = ComposableSingletonsReadingSpeedSubcategory.title)
    ComposeLambdaDispatcher(27)(this)
}
