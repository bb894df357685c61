/*
 * Exercises Book info end to end. Each test passes the agreement, taps a bundled book in the
 * Library, and then checks both the UI and the Room row. A second Room handle on book_story.db
 * lets the test read what the app wrote, and @After closes it after every test. Edits go through a
 * dialog that is found by its set-text action and confirmed with OK.
 */
package ua.calralia.book_story.ui.book_info

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.browse.agreeAndSkipTips
import ua.calralia.book_story.browse.shown
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.ui.main.AdController
import ua.calralia.book_story.ui.main.MainActivity
import ua.calralia.book_story.ui.reader.ReaderScreen

/** Book info, opened from the Library of MainActivity past the agreement. */
@RunWith(RobolectricTestRunner::class)
class BookInfoTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Lazy, so the database is built only after the rule has started the activity.
     */
    private val db by lazy { Room.databaseBuilder(compose.activity, BookDatabase::class.java, "book_story.db").build() }
    private val lighthouse = "The Lighthouse Keeper"

    /**
     * Every test calls open, which touches db, so this never builds a fresh database just to close
     * it.
     */
    @After fun close() = db.close()

    /**
     * runBlocking waits on the DAO call from the test thread; !! makes a missing row fail the
     * test.
     */
    private fun book(id: Int) = runBlocking { db.dao.findBookById(id)!! }

    /** Taps [title] in the Library; returns its id. */
    private fun open(title: String = lighthouse): Int {
        compose.agreeAndSkipTips()
        compose.waitUntil(10_000) { compose.shown(title) }
        compose.onNodeWithText(title).performClick()
        compose.waitForIdle()
        // Finds the id by title, so only the first book with that title counts; first throws if
        // none matches.
        return runBlocking { db.dao.getBooks().first { it.title == title }.id }
    }

    private fun edit(current: String, text: String) {
        compose.onNodeWithText(current).performClick()
        // Assumes the dialog holds the only editable field; performTextReplacement replaces all of
        // its text.
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
    }

    @Test fun openingABundledBookShowsItsTitleAndAuthor() {
        open()
        compose.onNodeWithText(lighthouse).assertExists()
        compose.onNodeWithText("Ivo Marren").assertExists()
    }

    @Test fun anEditedTitleIsShownAndStoredAndABlankOneIsRefused() {
        val id = open()
        // The leading space, the newline and the trailing space are expected to be trimmed before
        // the title is shown and stored.
        edit(lighthouse, " The Lamp\n ")
        compose.onNodeWithText("The Lamp").assertExists()
        assertEquals("The Lamp", book(id).title)
        // A title of only spaces is expected to be refused, which leaves both the screen and the
        // row unchanged.
        edit("The Lamp", "  ")
        compose.onNodeWithText("The Lamp").assertExists()
        assertEquals("The Lamp", book(id).title)
    }

    @Test fun aBlankAuthorBecomesTheUnknownAuthor() {
        val id = open()
        // A blank author is stored as null and shown as the placeholder text.
        edit("Ivo Marren", " ")
        compose.onNodeWithText("Unknown author").assertExists()
        assertNull(book(id).author)
    }

    @Test fun deleteRemovesTheBookFromTheLibrary() {
        open()
        compose.onNodeWithContentDescription("Delete").performClick()
        // The first click hits the toolbar icon and the second the dialog's confirm button, which
        // is matched by its text.
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil { compose.shown("Notes from a small garden") }
        compose.onNodeWithText(lighthouse).assertDoesNotExist()
        // Afterwards only the other bundled book is left in the table.
        assertEquals(listOf("Notes from a small garden"), runBlocking { db.dao.getBooks().map { it.title } })
    }

    @Test fun backClosesAnOpenDialogFirst() {
        open()
        compose.onNodeWithText(lighthouse).performClick()
        compose.onNode(isDialog()).assertExists()
        // The first back press closes only the title dialog and leaves Book info open; the second
        // one returns to the Library.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNodeWithText("Ivo Marren").assertExists()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil { compose.shown("Notes from a small garden") }
    }

    @Test fun readOpensTheReaderOnThatBook() {
        val id = open()
        // Turns the ad gate off so Read opens the reader at once instead of waiting for a rewarded
        // ad.
        AdController.instance.shouldShowAd = false
        compose.onNodeWithText("Read").performClick()
        compose.waitForIdle()
        assertEquals(ReaderScreen(id), ViewModelProvider(compose.activity)[Navigator::class.java].currentScreen)
    }
}
