/*
 * Follows MainActivity from a fresh launch without launchMain, so the agreement and first-run tips
 * appear as on a first start. The tests cover the import of the bundled books, agreeing and
 * finishing the tips, a second launch that skips the agreement, cancelling, and the About and Help
 * screens reached from the More sheet. Each scenario is closed by use, and the second launch in
 * the agree test relies on what the first launch stored.
 */
package ua.calralia.book_story.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ua.calralia.book_story.browse.agreeAndSkipTips
import ua.calralia.book_story.browse.shown
import ua.calralia.book_story.ui.library.LibraryModel
import ua.calralia.book_story.ui.main.MainActivity

/** The start path from the launcher activity: agreement, first-run import, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun freshStartShowsTheAgreementAndImportsTheBundledBooks() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("隐私政策和用户协议").assertExists()
            var library: LibraryModel? = null
            // Taken from the activity's ViewModelProvider, so it is the same LibraryModel instance
            // the screen uses.
            scenario.onActivity { library = ViewModelProvider(it)[LibraryModel::class.java] }
            // Idles the main looper on each poll so posted work runs; the import counts as done
            // once the model reports two books.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); library!!.state.value.bookCount == 2 }
        }
    }

    @Test fun agreeShowsTheFirstRunTipsWhoseDoneOpensTheMainScreenAndARestartGoesStraightToIt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("同意").performClick()
            compose.onNodeWithText("Done").performClick()
            compose.waitUntil { compose.shown("History") }
        }
        // A second launch within the same test keeps the stored agreement and settings, so it must
        // open straight on the main screen.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil { compose.shown("History") }
            assertTrue(!compose.shown("隐私政策和用户协议"))
        }
    }

    @Test fun cancelFinishesTheActivity() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText("取消").performClick()
            // Lets the click's work run before the finishing flag is read on the activity's
            // thread.
            compose.waitForIdle()
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            assertEquals(true, finishing)
        }
    }

    @Test fun theMoreSheetOpensItsScreens() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.agreeAndSkipTips()
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("About").performClick()
            compose.waitUntil { compose.shown("An e-book reader") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Help").performClick()
            compose.waitUntil { compose.shown("How to read a book") }
        }
    }
}
