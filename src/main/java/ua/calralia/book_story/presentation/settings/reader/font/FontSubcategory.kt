package ua.calralia.book_story.presentation.settings.reader.font

import androidx.compose.foundation.lazy.LazyListScope

/** The Font settings of the reader: a title and its options. */
fun LazyListScope.FontSubcategory() {
    item(content = `ComposableSingletons$FontSubcategoryKt`.a)
    item(content = `ComposableSingletons$FontSubcategoryKt`.b)
    item(content = `ComposableSingletons$FontSubcategoryKt`.c)
    item(content = `ComposableSingletons$FontSubcategoryKt`.d)
    item(content = `ComposableSingletons$FontSubcategoryKt`.e)
    item(content = `ComposableSingletons$FontSubcategoryKt`.f)
}
