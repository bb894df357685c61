package ua.calralia.book_story.presentation.settings.reader.reading_speed

import androidx.compose.foundation.lazy.LazyListScope

/** The ReadingSpeed settings of the reader: a title and its options. */
fun LazyListScope.ReadingSpeedSubcategory() {
    item(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.a)
    item(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.b)
    item(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.c)
    item(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.d)
    item(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.e)
    item(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.f)
}
