package ua.calralia.book_story.ui.book_info

import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.ui.UIText

/** [book] has id -1 until it is loaded; [dialog] is the open dialog (BookInfoScreen's ids) or null. */
data class BookInfoState(
    val book: Book = Book(title = "", author = UIText.StringValue(""), description = null, filePath = "", coverImage = null, categoryId = 0),
    val dialog: String? = null,
)
