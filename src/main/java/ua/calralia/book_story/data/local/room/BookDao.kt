/*
 * Room data access for the four tables: suspend functions run one-off reads and writes, while the
 * Flow queries emit again whenever their table changes. Bulk deletes of history and presets go
 * through SQL queries rather than entity matching.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.CategoryEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity

@Dao
interface BookDao {
    // Books
    @Query("SELECT * FROM bookentity")
    suspend fun getBooks(): List<BookEntity>

    @Query("SELECT * FROM bookentity")
    fun observeBooks(): Flow<List<BookEntity>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM bookentity WHERE id = :id")
    suspend fun findBookById(id: Int): BookEntity?

    @Insert
    suspend fun insertBook(book: BookEntity): Long

    /**
     * Update and Delete match rows by primary key; entities whose id has no row are skipped.
     */
    @Update
    suspend fun updateBooks(books: List<BookEntity>)

    @Delete
    suspend fun deleteBooks(books: List<BookEntity>)

    // Categories
    @Query("SELECT * FROM categoryentity")
    suspend fun getCategories(): List<CategoryEntity>

    @Query("SELECT * FROM categoryentity")
    fun observeCategories(): Flow<List<CategoryEntity>>

    /**
     * Returns the new row id; id 0 in the entity counts as unset, so a key is generated.
     */
    @Insert
    suspend fun insertCategory(category: CategoryEntity): Long

    @Update
    suspend fun updateCategory(category: CategoryEntity)

    @Delete
    suspend fun deleteCategory(category: CategoryEntity)

    // History
    @Query("SELECT * FROM historyentity")
    suspend fun getHistory(): List<HistoryEntity>

    @Query("SELECT * FROM historyentity")
    fun observeHistory(): Flow<List<HistoryEntity>>

    @Insert
    suspend fun insertHistory(history: HistoryEntity)

    @Delete
    suspend fun deleteHistory(history: HistoryEntity)

    @Query("DELETE FROM historyentity")
    suspend fun deleteWholeHistory()

    /**
     * Removes only the openings of that book; other history rows stay.
     */
    @Query("DELETE FROM historyentity WHERE bookId = :bookId")
    suspend fun deleteBookHistory(bookId: Int)

    // Colour presets
    @Query("SELECT * FROM colorpresetentity")
    suspend fun getColorPresets(): List<ColorPresetEntity>

    /**
     * Counts the rows without loading them.
     */
    @Query("SELECT COUNT(*) FROM colorpresetentity")
    suspend fun getColorPresetsSize(): Int

    /**
     * Inserts when the id is null or not in the table, otherwise updates that row; returns the new
     * row id, or -1 when it updated.
     */
    @Upsert
    suspend fun upsertColorPreset(colorPreset: ColorPresetEntity): Long

    @Delete
    suspend fun deleteColorPreset(colorPreset: ColorPresetEntity)

    @Query("DELETE FROM colorpresetentity")
    suspend fun deleteColorPresets()
}
