/*
 * Imports every book bundled under the assets books folder into an in-memory Room database through
 * BrowseModel.importAssetBooks, then reads the rows back as books. It checks that each asset
 * becomes one book, that the HTML book keeps its author plus chapters, an image and a separator,
 * and that the plain-text book's body can be read back from the stored file path.
 */
package ua.calralia.book_story.core

import androidx.activity.ComponentActivity
import androidx.room.Room
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.data.mapper.toBook
import ua.calralia.book_story.data.parser.BookFileParser
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.ui.browse.BrowseModel

@RunWith(RobolectricTestRunner::class)
class BookImportTest {
    @Test fun bundledBooksBecomeOneBookEachWithTitleAndText() = runBlocking {
        // A real activity is built because importAssetBooks takes it along with the application,
        // and the asset names are listed from it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val db = Room.inMemoryDatabaseBuilder(activity, BookDatabase::class.java).build()
        val names = activity.assets.list("books")!!
        BrowseModel(activity.application, db.dao).importAssetBooks(activity, names)

        val books = db.dao.getBooks().map { it.toBook() }.associateBy { it.title }
        // Books are keyed by title, so two assets sharing a title would make this count fail.
        assertEquals(names.size, books.size)
        val html = books.getValue("The Lighthouse Keeper")
        assertEquals(UIText.StringValue("Ivo Marren"), html.author)
        val text = BookFileParser.readText(File(html.filePath))
        assertTrue(text.any { it is ReaderText.Chapter } && text.any { it is ReaderText.Image } && ReaderText.Separator in text)
        val plain = BookFileParser.readText(File(books.getValue("Notes from a small garden").filePath))
        assertTrue((plain[1] as ReaderText.Text).line.text.startsWith("The garden behind the house"))
        db.close()
    }
}
