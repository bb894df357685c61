package ua.calralia.book_story.presentation.settings.reader.chapters

import androidx.compose.foundation.lazy.LazyListScope

/** The Chapters settings of the reader: a title and its options. */
fun LazyListScope.ChaptersSubcategory() {
    item(content = `ComposableSingletons$ChaptersSubcategoryKt`.a)
    item(content = `ComposableSingletons$ChaptersSubcategoryKt`.b)
}
