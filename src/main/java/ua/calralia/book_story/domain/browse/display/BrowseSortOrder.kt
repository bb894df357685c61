package ua.calralia.book_story.domain.browse.display

/** Ordinal order is fixed: the sort key is chosen by ordinal. */
enum class BrowseSortOrder { NAME, FILE_FORMAT, LAST_MODIFIED, FILE_SIZE }
