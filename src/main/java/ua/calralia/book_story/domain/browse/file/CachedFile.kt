package ua.calralia.book_story.domain.browse.file

/** A file as listed by the browser; [size] in bytes, [lastModified] in ms since the epoch. */
data class CachedFile(
    val name: String,
    val path: String,
    val size: Long,
    val lastModified: Long,
)
