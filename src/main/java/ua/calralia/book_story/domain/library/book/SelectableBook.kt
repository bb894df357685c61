/*
 * A book paired with whether it is currently selected.
 */
package ua.calralia.book_story.domain.library.book

data class SelectableBook(val data: Book, val selected: Boolean)
