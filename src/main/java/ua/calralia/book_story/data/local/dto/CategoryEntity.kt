/*
 * Room row of a shelf; id 0 lets Room generate the key.
 */
package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
)
