package ua.calralia.book_story.domain.library.book

import android.net.Uri
import ua.calralia.book_story.domain.ui.UIText

/** A book of the library; [id] -1 means no book. [scrollIndex]/[scrollOffset] are the reader's position. */
data class Book(
    val id: Int = -1,
    val title: String,
    val author: UIText,
    val description: String?,
    val filePath: String,
    val coverImage: Uri?,
    val scrollIndex: Int = 0,
    val scrollOffset: Int = 0,
    val progress: Float = 0f,
    val lastOpened: Long? = null,
    val categoryId: Int,
)
