package ua.calralia.book_story.domain.browse.display

/** The browse screen's sort orders; each has its own sort key. */
enum class BrowseSortOrder { NAME, FILE_FORMAT, LAST_MODIFIED, FILE_SIZE }
