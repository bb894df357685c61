package ua.calralia.book_story.presentation.settings.reader.progress

import androidx.compose.foundation.lazy.LazyListScope

/** The Progress settings of the reader: a title and its options. */
fun LazyListScope.ProgressSubcategory() {
    item(content = `ComposableSingletons$ProgressSubcategoryKt`.a)
    item(content = `ComposableSingletons$ProgressSubcategoryKt`.b)
    item(content = `ComposableSingletons$ProgressSubcategoryKt`.c)
    item(content = `ComposableSingletons$ProgressSubcategoryKt`.d)
    item(content = `ComposableSingletons$ProgressSubcategoryKt`.e)
    item(content = `ComposableSingletons$ProgressSubcategoryKt`.f)
}
