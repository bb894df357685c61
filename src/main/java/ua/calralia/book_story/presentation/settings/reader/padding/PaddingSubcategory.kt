package ua.calralia.book_story.presentation.settings.reader.padding

import androidx.compose.foundation.lazy.LazyListScope

/** The Padding settings of the reader: a title and its options. */
fun LazyListScope.PaddingSubcategory() {
    item(content = `ComposableSingletons$PaddingSubcategoryKt`.a)
    item(content = `ComposableSingletons$PaddingSubcategoryKt`.b)
    item(content = `ComposableSingletons$PaddingSubcategoryKt`.c)
    item(content = `ComposableSingletons$PaddingSubcategoryKt`.d)
    item(content = `ComposableSingletons$PaddingSubcategoryKt`.e)
}
