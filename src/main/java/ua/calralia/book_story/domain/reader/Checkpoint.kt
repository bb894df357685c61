package ua.calralia.book_story.domain.reader

/** A remembered place in the text, as an index into the book's [ReaderText] list. */
data class Checkpoint(val index: Int)
