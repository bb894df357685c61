package ua.calralia.book_story.presentation.settings.reader.images

import androidx.compose.foundation.lazy.LazyListScope

/** The Images settings of the reader: a title and its options. */
fun LazyListScope.ImagesSubcategory() {
    item(content = `ComposableSingletons$ImagesSubcategoryKt`.a)
    item(content = `ComposableSingletons$ImagesSubcategoryKt`.b)
    item(content = `ComposableSingletons$ImagesSubcategoryKt`.c)
    item(content = `ComposableSingletons$ImagesSubcategoryKt`.d)
    item(content = `ComposableSingletons$ImagesSubcategoryKt`.e)
    item(content = `ComposableSingletons$ImagesSubcategoryKt`.f)
}
