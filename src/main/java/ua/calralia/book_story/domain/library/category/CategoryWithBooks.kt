/*
 * A category's id and name together with its selectable books.
 */
package ua.calralia.book_story.domain.library.category

import ua.calralia.book_story.domain.library.book.SelectableBook

data class CategoryWithBooks(
    val id: Int,
    val name: String,
    val books: List<SelectableBook>,
)
