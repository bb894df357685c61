/*
 * Whether the browse screen lists files as rows or as a grid.
 */
package ua.calralia.book_story.domain.browse.display

enum class BrowseLayout { LIST, GRID }
