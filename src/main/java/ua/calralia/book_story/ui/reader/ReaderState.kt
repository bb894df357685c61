package ua.calralia.book_story.ui.reader

import androidx.compose.foundation.lazy.LazyListState
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.ui.UIText

/** The open book, its text and where the reader is in it; the menu, drawer and sheet flags. */
data class ReaderState(
    val book: Book = Book(title = "", author = UIText.StringValue(""), description = null, filePath = "", coverImage = null, categoryId = -1),
    val text: List<ReaderText> = emptyList(),
    val listState: LazyListState = LazyListState(),
    val isLoading: Boolean = true,
    val errorMessage: UIText? = null,
    val currentChapter: ReaderText.Chapter? = null,
    val checkpoint: Checkpoint = Checkpoint(0),
    val colorPreset: ColorPreset? = null,
    val showMenu: Boolean = false,
    val showDrawer: Boolean = false,
    val showSettings: Boolean = false,
)
