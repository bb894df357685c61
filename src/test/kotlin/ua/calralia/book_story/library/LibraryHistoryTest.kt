/*
 * Exercises the Library and History tabs of MainActivity on a fixed 411 by 891 dp screen. Before
 * each test, the agreement and first-run tips are passed and both bundled books are awaited, so
 * every test starts with them in the first category. Books are selected by long press, and the
 * counts in brackets on the tab labels show how many books a category holds.
 */
package ua.calralia.book_story.library

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.calralia.book_story.browse.agreeAndSkipTips
import ua.calralia.book_story.browse.shown
import ua.calralia.book_story.ui.main.MainActivity

/** Library and History tabs, from MainActivity past the agreement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryHistoryTest {
    /**
     * The rule launches MainActivity itself, without launchMain, so the app starts at the
     * agreement.
     */
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val lighthouse = "The Lighthouse Keeper"
    private val garden = "Notes from a small garden"

    @Before fun agree() {
        compose.agreeAndSkipTips()
        // Waits up to 10 seconds for both bundled titles before any test runs.
        compose.waitUntil(10_000) { compose.shown(lighthouse) && compose.shown(garden) }
    }

    private fun select(title: String) = compose.onNodeWithText(title).performTouchInput { longClick() }

    @Test fun bundledBooksShowInTheLibrary() {
        // Both the category tab and the Library label count the two bundled books.
        compose.onNodeWithText("Books (2)").assertExists()
        compose.onNodeWithText("Library (2)").assertExists()
    }

    @Test fun movingASelectedBookChangesItsCategoryTab() {
        select(lighthouse)
        compose.onNodeWithText("1 selected").assertExists()
        compose.onNodeWithContentDescription("Move").performClick()
        // Only the categories the book is not in yet are offered.
        compose.onNodeWithText("Books").assertDoesNotExist()
        compose.onNodeWithText("Reading").performClick()
        // This Move is the dialog's confirm button, not the toolbar action with the same content
        // description clicked above.
        compose.onNodeWithText("Move").performClick()
        compose.waitUntil { compose.shown("Reading (1)") }
        compose.onNodeWithText("Books (1)").assertExists()
        compose.onNodeWithText(lighthouse).assertDoesNotExist()
        compose.onNodeWithText("Reading (1)").performClick()
        compose.waitUntil { compose.shown(lighthouse) }
    }

    @Test fun deletingABookRemovesIt() {
        select(garden)
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil { !compose.shown(garden) }
        compose.onNodeWithText("Books (1)").assertExists()
    }

    @Test fun searchShowsOnlyMatchingTitles() {
        compose.onNodeWithContentDescription("Search").performClick()
        // Upper-case input still finds the title, so the search ignores case.
        compose.onNodeWithText("Search").performTextInput("LIGHTHOUSE")
        compose.waitUntil { !compose.shown(garden) }
        compose.onNodeWithText(lighthouse).assertExists()
    }

    @Test fun openingABookAddsAHistoryEntryAndClearingHistoryEmptiesIt() {
        // Matches only the Read button inside the lighthouse book's item; the back press then
        // returns from the reader to the main screen.
        compose.onNode(hasContentDescription("Read") and hasAnyAncestor(hasText(lighthouse))).performClick()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("History").performClick()
        compose.waitUntil { compose.shown(lighthouse) }
        compose.onNodeWithContentDescription("Clear history").performClick()
        compose.waitUntil { compose.shown("No books opened yet") }
    }
}
