package ua.calralia.book_story.presentation.settings.reader.reading_mode

import androidx.compose.foundation.lazy.LazyListScope

/** The ReadingMode settings of the reader: a title and its options. */
fun LazyListScope.ReadingModeSubcategory() {
    item(content = `ComposableSingletons$ReadingModeSubcategoryKt`.a)
    item(content = `ComposableSingletons$ReadingModeSubcategoryKt`.b)
    item(content = `ComposableSingletons$ReadingModeSubcategoryKt`.c)
    item(content = `ComposableSingletons$ReadingModeSubcategoryKt`.d)
    item(content = `ComposableSingletons$ReadingModeSubcategoryKt`.e)
    item(content = `ComposableSingletons$ReadingModeSubcategoryKt`.f)
}
