package ua.calralia.book_story.presentation.settings.reader.text

import androidx.compose.foundation.lazy.LazyListScope

/** The Text settings of the reader: a title and its options. */
fun LazyListScope.TextSubcategory() {
    item(content = `ComposableSingletons$TextSubcategoryKt`.a)
    item(content = `ComposableSingletons$TextSubcategoryKt`.b)
    item(content = `ComposableSingletons$TextSubcategoryKt`.c)
    item(content = `ComposableSingletons$TextSubcategoryKt`.d)
    item(content = `ComposableSingletons$TextSubcategoryKt`.e)
}
