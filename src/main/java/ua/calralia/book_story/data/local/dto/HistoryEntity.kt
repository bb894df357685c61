package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One opening of a book; [time] in ms since the epoch. */
@Entity
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val bookId: Int,
    val time: Long,
)
