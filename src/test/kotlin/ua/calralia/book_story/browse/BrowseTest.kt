package ua.calralia.book_story.browse

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * beta.html repeats its paragraph 300 times so it is the larger file under size sorting, and
     * its title tag gives the name "Beta Book" that the add step waits for.
     */
    private val books = mapOf(
        "alpha.txt" to "Alpha\n\nA short text.",
        "beta.html" to "<html><head><title>Beta Book</title></head><body>" + "<p>Beta</p>".repeat(300) + "</body></html>",
    )

    /**
     * Returns the scenario so tests can send back presses; waiting for alpha.txt means the listing
     * has loaded before the test acts.
     */
    private fun openBrowse() = launchMain().also {
        compose.openBrowse()
        compose.waitUntilAtLeastOneExists(hasText("alpha.txt"), 5_000)
    }

    /**
     * Top edge in root coordinates; a smaller value means the node is listed higher.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test fun grantedFolderListsItsBookFiles() {
        grantFolder(books)
        openBrowse()
        compose.onNodeWithText("beta.html").assertExists()
    }

    @Test fun sortOrderAndFilterChangeWhatShows() {
        // With ages of 1 and 60 minutes, alpha.txt is the newer file, so it is expected above
        // beta.html before any sort change.
        grantFolder(books, ages = listOf(1, 60))
        openBrowse()
        assertTrue(top("alpha.txt") < top("beta.html")) // newest first
        compose.onNodeWithContentDescription("Filter").performClick()
        compose.onNodeWithText("File size").performClick()
        compose.waitFor { top("beta.html") < top("alpha.txt") } // biggest first
        compose.onNodeWithText("Filter").performClick()
        compose.onNodeWithText(".html").performClick()
        compose.waitUntilDoesNotExist(hasText("alpha.txt"), 5_000)
        compose.onNodeWithText("beta.html").assertExists()
    }

    @Test fun addingASelectedFilePutsABookInTheLibrary() {
        grantFolder(books)
        openBrowse()
        compose.onNodeWithText("beta.html").performClick()
        compose.onNodeWithContentDescription("Add").performClick()
        compose.waitUntilAtLeastOneExists(hasText("Beta Book"), 5_000)
        compose.onNodeWithText("Add").performClick()
        compose.waitFor { database { dao.getBooks() }.isNotEmpty() }
        assertEquals(listOf("Beta Book"), database { dao.getBooks() }.map { it.title })
    }

    @Test fun pinnedFolderComesFirst() {
        // Both files sit in subfolders: b/new.txt is 1 minute old and a/old.txt is 60, so folder b
        // is expected above folder a until a is pinned.
        val dir = grantFolder(mapOf("b/new.txt" to "New", "a/old.txt" to "Old"), ages = listOf(1, 60))
        val a = File(dir, "a").path
        val b = File(dir, "b").path
        launchMain()
        compose.openBrowse()
        compose.waitUntilAtLeastOneExists(hasText("old.txt"), 5_000)
        assertTrue(top(b) < top(a))
        // Clicks the second pin button in tree order; the wait below expects folder a to move
        // above b afterwards.
        compose.onAllNodesWithContentDescription("Pin folder")[1].performClick()
        compose.waitFor { top(a) < top(b) }
    }

    @Test fun backClearsTheSelectionFirst() {
        grantFolder(books)
        val scenario = openBrowse()
        compose.onNodeWithContentDescription("Search").performClick()
        compose.onNodeWithText("Search files").performTextInput("a")
        compose.onNodeWithText("alpha.txt").performClick()
        compose.onNodeWithText("1 selected").assertExists()
        // The first back press only clears the selection and the second only closes the search,
        // and neither leaves the screen.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("1 selected").assertDoesNotExist()
        compose.onNodeWithContentDescription("Close search").assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("Close search").assertDoesNotExist()
    }

    @Test fun browseTabStaysAfterComingBackFromSettings() {
        val scenario = launchMain()
        compose.openBrowse()
        compose.onNodeWithText("Open settings").performClick()
        compose.onNodeWithText("Add folder").assertExists()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Open settings").assertExists()
    }
}
