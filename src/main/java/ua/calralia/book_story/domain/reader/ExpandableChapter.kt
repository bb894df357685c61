package ua.calralia.book_story.domain.reader

/** A top-level chapter of the drawer with its nested chapters ([content] null when it has none). */
data class ExpandableChapter(
    val parent: ReaderText.Chapter,
    val isExpanded: Boolean,
    val content: List<ReaderText.Chapter>?,
)
