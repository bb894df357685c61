/*
 * Room row of a library book; the reading position and progress start at zero, and id 0 lets Room
 * generate the key.
 */
package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val author: String?,
    val description: String?,
    val filePath: String,
    val image: String?,
    val scrollIndex: Int = 0,
    val scrollOffset: Int = 0,
    val progress: Float = 0f,
    val lastOpened: Long? = null,
    val categoryId: Int,
)
