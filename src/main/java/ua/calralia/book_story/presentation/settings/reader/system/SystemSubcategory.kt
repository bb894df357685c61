package ua.calralia.book_story.presentation.settings.reader.system

import androidx.compose.foundation.lazy.LazyListScope

/** The System settings of the reader: a title and its options. */
fun LazyListScope.SystemSubcategory() {
    item(content = `ComposableSingletons$SystemSubcategoryKt`.a)
    item(content = `ComposableSingletons$SystemSubcategoryKt`.b)
    item(content = `ComposableSingletons$SystemSubcategoryKt`.c)
    item(content = `ComposableSingletons$SystemSubcategoryKt`.d)
}
