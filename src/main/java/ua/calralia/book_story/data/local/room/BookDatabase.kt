/*
 * Room database of books, categories, history and colour presets, reached through its single DAO.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.CategoryEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity

/**
 * Schema version 1; exportSchema false keeps Room from writing a schema file.
 */
@Database(
    entities = [BookEntity::class, CategoryEntity::class, HistoryEntity::class, ColorPresetEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class BookDatabase : RoomDatabase() {
    abstract val dao: BookDao
}
