package ua.calralia.book_story.ui.library

import ua.calralia.book_story.domain.library.category.CategoryWithBooks

/** The library; [categories] hold the books that match [searchQuery], [selectedIds] the selected books. */
data class LibraryState(
    val categories: List<CategoryWithBooks> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val showSearch: Boolean = false,
    val searchQuery: String = "",
    val selectedIds: Set<Int> = emptySet(),
    val dialog: Dialog? = null,
) {
    enum class Dialog { MOVE, DELETE }

    val hasSelectedItems: Boolean get() = selectedIds.isNotEmpty()
    val bookCount: Int get() = categories.sumOf { it.books.size }
}
