/*
 * Drives the reader of MainActivity on the bundled HTML book. open() goes through the agreement,
 * the Library and Book info, turns the ad gate off, taps Read and waits until ReaderModel holds
 * text. The tests then read ReaderModel's state, its LazyListState and the Room row through a
 * second database handle. With these they check rendering, the chapter drawer, swipes, the saved
 * position, font size and double-tap translation. Settings the reader must see when it opens are
 * sent to the main model before open().
 */
package ua.calralia.book_story.ui.reader

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.calralia.book_story.browse.agreeAndSkipTips
import ua.calralia.book_story.browse.shown
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.ui.main.AdController
import ua.calralia.book_story.ui.main.MainActivity
import ua.calralia.book_story.ui.main.MainEvent

/** The reader from MainActivity, on the bundled HTML book that the first run imports. */
@RunWith(RobolectricTestRunner::class)
class ReaderScreenTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val activity get() = compose.activity
    /**
     * Looked up from the activity's ViewModelStore on each access.
     */
    private val reader get() = ViewModelProvider(activity)[ReaderModel::class.java]
    /**
     * Reads the current state on each access, so a list state that is replaced after reopening is
     * picked up.
     */
    private val listState get() = reader.state.value.listState
    private val db by lazy { Room.databaseBuilder(activity, BookDatabase::class.java, "book_story.db").build() }

    @After fun close() = db.close()

    /**
     * Null until the book's row exists; runBlocking waits on the DAO call from the test thread.
     */
    private fun book() = runBlocking { db.dao.getBooks() }.firstOrNull { it.title == TITLE }

    /** Opens the HTML book from the Library (after the agreement and the tips), or [again] from its Book info. */
    private fun open(again: Boolean = false): Int {
        // With again, the test must already be on Book info, as it is after backing out of the
        // reader.
        if (!again) {
            compose.agreeAndSkipTips()
            compose.waitUntil(10_000) { compose.shown(TITLE) }
            compose.onNodeWithText(TITLE).performClick()
        }
        // Set before each tap on Read, so no rewarded ad holds back the move to the reader.
        AdController.instance.shouldShowAd = false
        compose.onNodeWithText("Read").performClick()
        // The text loads asynchronously; waiting for it avoids reading an empty list.
        compose.waitUntil(10_000) { reader.state.value.text.isNotEmpty() }
        compose.waitForIdle()
        return book()!!.id
    }

    /**
     * The opening paragraph is longer than this phrase, so it is matched by substring; tapping it
     * shows the menu.
     */
    private fun showMenu() = compose.onNodeWithText("The lamp at Gull Point", substring = true).performClick()

    @Test fun htmlBookShowsChapterTitleParagraphImageAndSeparator() {
        open()
        compose.onNodeWithText("I. The Storm").assertIsDisplayed()
        compose.onNodeWithText("The lamp at Gull Point", substring = true).assertIsDisplayed()
        // Items off screen are not in the tree, so the list has to scroll before display can be
        // asserted.
        compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("Image"))
        compose.onNodeWithContentDescription("Image").assertIsDisplayed()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("* * *"))
        // The separator can occur more than once, so only the first match is checked.
        compose.onAllNodesWithText("* * *").onFirst().assertIsDisplayed()
    }

    @Test fun aTapShowsTheMenu() {
        open()
        compose.onNodeWithContentDescription("Chapters").assertDoesNotExist()
        showMenu()
        compose.onNodeWithContentDescription("Chapters").assertIsDisplayed()
        compose.onNodeWithContentDescription("Settings").assertIsDisplayed()
    }

    @Test fun theDrawerJumpsToAChapterAndExpandsNestedOnes() {
        open()
        showMenu()
        compose.onNodeWithContentDescription("Chapters").performClick()
        // The nested entry exists only while its parent is expanded; the Expand icon toggles it
        // open and shut.
        compose.onNode(hasText("The long watch") and hasClickAction()).assertDoesNotExist()
        compose.onNodeWithContentDescription("Expand").performClick()
        compose.onNode(hasText("The long watch") and hasClickAction()).assertIsDisplayed()
        compose.onNodeWithContentDescription("Expand").performClick()
        compose.onNode(hasText("The long watch") and hasClickAction()).assertDoesNotExist()

        compose.onNode(hasText("II. The Letter") and hasClickAction()).performClick()
        compose.waitForIdle()
        // indexOf compares by equals, so this finds the first item equal to a Chapter with that
        // title; -1 would fail the check below.
        val index = reader.state.value.text.indexOf(ReaderText.Chapter("II. The Letter"))
        // The target chapter must be among the visible items and the list must have left the top;
        // the drawer must then be closed.
        assertTrue(listState.layoutInfo.visibleItemsInfo.any { it.index == index } && listState.firstVisibleItemIndex > 0)
        assertTrue(!reader.state.value.showDrawer)
    }

    @Test fun aSwipeTurnsThePage() {
        // Turned on through the main model before open(), so the reader starts with horizontal
        // gestures on.
        activity.mainModelDelegate.value.onEvent(MainEvent.OnChangeHorizontalGesture(ReaderHorizontalGesture.ON))
        open()
        // The sum of index and pixel offset is zero only at the very top of the list.
        assertEquals(0, listState.firstVisibleItemIndex + listState.firstVisibleItemScrollOffset)
        compose.onNode(hasScrollAction()).performTouchInput { swipeLeft() }
        compose.waitForIdle()
        assertTrue(listState.firstVisibleItemIndex + listState.firstVisibleItemScrollOffset > 0)
    }

    @Test fun leavingStoresThePositionAndReopeningRestoresIt() {
        val id = open()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("* * *"))
        val index = listState.firstVisibleItemIndex
        assertTrue(index > 0)
        // Leaving the reader saves the first visible index to the book's row, and the wait polls
        // Room until that value matches.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { book()!!.scrollIndex == index }
        compose.waitForIdle()
        compose.onNodeWithText("I. The Storm").assertDoesNotExist()
        // Reopening from Book info is expected to give the same book id and restore the first
        // visible index.
        assertEquals(id, open(again = true))
        assertEquals(index, listState.firstVisibleItemIndex)
    }

    @Test fun fontSizeFromTheSettingsSheetChangesTheTextSize() {
        open()
        showMenu()
        compose.onNodeWithContentDescription("Settings").performClick()
        // SetProgress is called with 24, which the slider is expected to apply as the font size in
        // sp.
        compose.onNodeWithContentDescription("Font size").performSemanticsAction(SemanticsActions.SetProgress) { it(24f) }
        compose.waitForIdle()
        val layout = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("The lamp at Gull Point", substring = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertEquals(24.sp, layout.single().layoutInput.style.fontSize)
    }

    @Test fun doubleTapHandsTheParagraphToATranslatorOrToastsWhenThereIsNone() {
        activity.mainModelDelegate.value.onEvent(MainEvent.OnChangeDoubleClickTranslation(true))
        open()
        val paragraph = compose.onNodeWithText("The lamp at Gull Point", substring = true)
        paragraph.performTouchInput { doubleClick() }
        // By default Robolectric records this start even though no app handles
        // ACTION_PROCESS_TEXT.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PROCESS_TEXT, intent.action)
        assertTrue(intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)!!.startsWith("The lamp at Gull Point"))
        // With checkActivities(true), a start that no activity resolves throws
        // ActivityNotFoundException, so the second double tap takes the no-translator path.
        shadowOf(activity.application).checkActivities(true)
        paragraph.performTouchInput { doubleClick() }
        assertEquals("No translator app found", ShadowToast.getTextOfLatestToast())
    }

    /**
     * One title is used both to find the book in the Library and to look up its row.
     */
    private companion object { const val TITLE = "The Lighthouse Keeper" }
}
