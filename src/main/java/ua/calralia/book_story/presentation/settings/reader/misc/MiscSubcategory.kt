package ua.calralia.book_story.presentation.settings.reader.misc

import androidx.compose.foundation.lazy.LazyListScope

/** The Misc settings of the reader: a title and its options. */
fun LazyListScope.MiscSubcategory() {
    item(content = `ComposableSingletons$MiscSubcategoryKt`.a)
    item(content = `ComposableSingletons$MiscSubcategoryKt`.b)
    item(content = `ComposableSingletons$MiscSubcategoryKt`.c)
    item(content = `ComposableSingletons$MiscSubcategoryKt`.d)
}
