/*
 * A shelf; the default id 0 lets Room generate one on insert.
 */
package ua.calralia.book_story.domain.library.category

data class Category(val id: Int = 0, val name: String)
