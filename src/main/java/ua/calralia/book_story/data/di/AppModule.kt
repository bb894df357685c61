/*
 * Hilt singleton bindings: a Room database seeded when it is first created, the DAO taken from
 * that database, and a Preferences DataStore backed by the file named settings.
 */
package ua.calralia.book_story.data.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lyh.srtt.dkcu.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.local.room.BookDatabase

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** The database; a new one starts with the category that new books go to and two more. */
    @Provides
    @Singleton
    fun database(app: Application): BookDatabase =
        Room.databaseBuilder(app, BookDatabase::class.java, "book_story.db")
            .addCallback(object : RoomDatabase.Callback() {
                // Room runs this only when the database file is first created, not on later opens,
                // so the three category rows are written once.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // The default category is inserted with the fixed id DEFAULT_CATEGORY (1); its
                    // name is read from resources in the locale active at creation and then stays
                    // stored as is.
                    db.execSQL("INSERT INTO categoryentity (id, name) VALUES (?, ?)", arrayOf<Any>(DEFAULT_CATEGORY, app.getString(R.string.category_default)))
                    // Further shelves to move books to (Library).
                    for (name in intArrayOf(R.string.category_reading, R.string.category_read)) {
                        db.execSQL("INSERT INTO categoryentity (name) VALUES (?)", arrayOf<Any>(app.getString(name)))
                    }
                }
            })
            .build()

    /**
     * Not scoped itself; each injection reads dao from the singleton database.
     */
    @Provides
    fun dao(database: BookDatabase): BookDao = database.dao

    @Provides
    @Singleton
    fun settings(app: Application): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("settings") }

    const val DEFAULT_CATEGORY = 1
}
