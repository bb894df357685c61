/*
 * A file about to be added, paired with whether it is selected.
 */
package ua.calralia.book_story.domain.library.book

data class SelectableNullableBook(val data: NullableBook, val selected: Boolean)
