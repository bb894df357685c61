/*
 * Checks the ad flows of MainActivity by moving Robolectric's main-looper clock forward. The ad
 * classes post their load callbacks on the main looper and their close or dismiss callbacks 3000
 * ms after show, so idle(3) ends a shown ad. A full-screen ad is detected as a child of
 * android.R.id.content whose class is exactly View. Navigation is read from the activity's
 * Navigator view model, and @Config fixes the window size.
 */
package ua.calralia.book_story.ui.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.lyh.srtt.dkcu.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.calralia.book_story.browse.agreeAndSkipTips
import ua.calralia.book_story.browse.shown
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.ui.book_info.BookInfoScreen
import ua.calralia.book_story.ui.main.AdController
import ua.calralia.book_story.ui.main.MainActivity
import ua.calralia.book_story.ui.reader.ReaderScreen

/** The ads of MainActivity, through the ad SDK's stand-in (a shown ad is a plain view for 3 s). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AdsTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val lighthouse = "The Lighthouse Keeper"

    /**
     * idleFor runs every main-looper task that falls due within the given virtual time, so 3
     * seconds reaches the delayed close posted when the ad was shown.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private val content get() = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!
    /** The stand-in's full-screen ad view. */
    private fun adShowing() = content.children.any { it.javaClass == View::class.java }
    /**
     * Looked up from the activity's ViewModelStore on each access, so it returns the instance
     * already stored there.
     */
    private val navigator get() = ViewModelProvider(compose.activity)[Navigator::class.java]

    private fun library() {
        compose.agreeAndSkipTips()
        // Waits up to 10 s for the bundled book's title to reach the Library.
        compose.waitUntil(10_000) { compose.shown(lighthouse) }
    }

    @Test fun splashContainerIsAddedAtLaunchAndRemovedOnDismiss() {
        compose.waitForIdle()
        // Read right after launch, before the 3 s dismiss delay has run; !! fails the test if no
        // container exists.
        val container = AdController.instance.splashContainer!!
        assertSame(content, container.parent)
        idle(3)
        assertNull(AdController.instance.splashContainer)
        assertNull(container.parent)
    }

    @Test fun openingBookInfoFromTheLibraryShowsTheInterstitial() {
        library()
        // Lets the 3 s splash ad run out before the book is tapped.
        idle(3)
        compose.onNodeWithText(lighthouse).performClick()
        compose.waitForIdle()
        assertTrue(navigator.currentScreen is BookInfoScreen)
        assertTrue(adShowing())
        idle(3)
        assertFalse(adShowing())
    }

    @Test fun readWithShouldShowAdOpensTheReaderOnlyAfterTheReward() {
        library()
        compose.onNodeWithText(lighthouse).performClick()
        idle(3)
        val book = navigator.currentScreen as BookInfoScreen
        compose.onNodeWithText("Read").performClick()
        compose.waitForIdle()
        assertTrue(adShowing())
        // The tap on Read shows an ad but leaves the same BookInfoScreen in place. Only after
        // idle(3) has run the delayed reward does the reader for that book id become current.
        assertSame(book, navigator.currentScreen)
        idle(3)
        compose.waitForIdle()
        assertEquals(ReaderScreen(book.bookId), navigator.currentScreen)
    }

    @Test fun theNativeSlotShowsTheAdViewOnceTheAdHasLoaded() {
        library()
        // The native view appears only after the posted load, so the test polls for its title;
        // "Ad" is the title in the material that the native ad classes return.
        compose.waitUntil(10_000) { compose.activity.findViewById<TextView>(R.id.ad_title) != null }
        assertEquals("Ad", compose.activity.findViewById<TextView>(R.id.ad_title)!!.text)
    }
}
