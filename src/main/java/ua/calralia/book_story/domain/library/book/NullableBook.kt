package ua.calralia.book_story.domain.library.book

import ua.calralia.book_story.domain.ui.UIText

/** A file about to be added as a book: [book] is null when it could not be read ([message] says why). */
data class NullableBook(
    val id: Int?,
    val fileName: String,
    val book: Book?,
    val message: UIText? = null,
)
