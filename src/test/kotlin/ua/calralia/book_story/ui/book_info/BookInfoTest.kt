package ua.calralia.book_story.ui.book_info

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class BookInfoTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val db by lazy { Room.databaseBuilder(compose.activity, BookDatabase::class.java, "book_story.db").build() }

    @After fun close() = db.close()

    private fun openBook(title: String): Int {
        compose.waitUntil(10_000) { runBlocking { db.dao.getBooks().any { it.title == title } } }
        val id = runBlocking { db.dao.getBooks().first { it.title == title }.id }
        val navigator = ViewModelProvider(compose.activity)[Navigator::class.java]
        compose.runOnUiThread { navigator.push(BookInfoScreen(id)) }
        compose.waitForIdle()
        return id
    }

    @Test fun showsTitleAndAuthor() {
        openBook("The Lighthouse Keeper")
        compose.onNodeWithText("The Lighthouse Keeper").assertExists()
        compose.onNodeWithText("Ivo Marren").assertExists()
    }

    @Test fun editTitle() {
        val id = openBook("The Lighthouse Keeper")
        compose.onNodeWithText("The Lighthouse Keeper").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("  New\ntitle ")
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Newtitle").assertExists()
        assertEquals("Newtitle", runBlocking { db.dao.findBookById(id)!!.title })
    }
}
