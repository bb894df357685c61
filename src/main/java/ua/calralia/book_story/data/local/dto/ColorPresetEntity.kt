package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Reader colours; colours are ARGB longs, [order] places the preset in the list. */
@Entity
data class ColorPresetEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val name: String?,
    val backgroundColor: Long,
    val fontColor: Long,
    val isSelected: Boolean,
    val order: Int,
)
