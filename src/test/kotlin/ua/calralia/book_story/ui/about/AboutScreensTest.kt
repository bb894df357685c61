/*
 * Drives the About area of MainActivity under Robolectric. Each test first passes the agreement
 * and tips, then opens a screen from the "more" sheet and checks its visible text or taps a link.
 * Links are checked through the next activity start recorded by the activity's shadow, which must
 * be an ACTION_VIEW intent. The last test calls the licenses supplier directly instead of going
 * through the UI, so it checks the list's order without any screen.
 */
package ua.calralia.book_story.ui.about

import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.ui.licenses_cache.LicensesOrCacheDirSupplier
import com.lyh.srtt.dkcu.R
import com.mikepenz.aboutlibraries.entity.Library
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.calralia.book_story.browse.agreeAndSkipTips
import ua.calralia.book_story.ui.main.MainActivity

/** About, Licenses, License info, Credits and Help, from MainActivity's "more" sheet past the agreement. */
@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()


    @Before fun agree() {
        // Runs before every test, so openFromMore starts from the main screen where the "More"
        // button is shown.
        compose.agreeAndSkipTips()
    }

    /** Opens [title] from the main screen's "more" sheet. */
    private fun openFromMore(title: String) {
        // The sheet has to open first, because the title text is only matched after this click.
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(title).performClick()
    }

    /**
     * Scrolls the one scrollable node until a node whose text contains [text] is composed, since a
     * lazy list keeps no off-screen items in the tree; onNode fails if more or fewer than one node
     * has a scroll action.
     */
    private fun scrollTo(text: String) =
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next recorded
     * start; the also block checks the action before the URL is returned.
     */
    private fun lastUrl() = shadowOf(compose.activity).nextStartedActivity.also {
        assertEquals(Intent.ACTION_VIEW, it.action)
    }.dataString

    @Test fun aboutShowsItemsAndOpensLinksInTheBrowser() {
        openFromMore("About")
        compose.onNodeWithText("Book Story").assertExists()
        compose.onNodeWithText("隐私政策 >>").assertExists()
        compose.onNodeWithText("用户协议 >>").performClick()
        assertEquals(
            "https://docs.example/aa/5aSp5rSl5aSZ6K-a5L-h5oGv56eR5oqA5pyJ6ZmQ5YWs5Y-4fOa4hemjjuS5puiLkQ==.html",
            lastUrl()
        )
    }

    @Test fun licensesListTheLibrariesAndATapShowsTheLicenseText() {
        openFromMore("About")
        compose.onNodeWithContentDescription("Licenses").performClick()
        compose.onNodeWithText("AboutLibraries Core").assertExists()
        scrollTo("jsoup")
        compose.onNodeWithText("jsoup").performClick()
        compose.onNodeWithText("MIT License").assertExists()
        compose.onNodeWithText("Permission is hereby granted", substring = true).assertExists()
        compose.onNodeWithContentDescription("Website").performClick()
        assertEquals("https://jsoup.org/", lastUrl())
    }

    @Test fun creditsShowTheirEntries() {
        openFromMore("About")
        compose.onNodeWithContentDescription("Credits").performClick()
        compose.onNodeWithText("Tachiyomi (Mihon)").assertExists()
        compose.onNodeWithText("GitHub · Design, Ideas, Readme").assertExists()
        scrollTo("Codeberg Badge")
        compose.onNodeWithText("Codeberg Badge").performClick()
        assertEquals("https://codeberg.org/Codeberg/GetItOnCodeberg", lastUrl())
    }

    @Test fun helpShowsEveryTipsText() {
        openFromMore("Help")
        val res = compose.activity.resources
        // Reflection collects every generated string id whose name starts with help_desc_, so
        // adding or removing such a string breaks the count of 19; scrolling to each text fails if
        // that text is not on the screen.
        R.string::class.java.fields.filter { it.name.startsWith("help_desc_") }.map { res.getString(it.getInt(null)) }
            .also { assertEquals(19, it.size) }
            .forEach { scrollTo(it) }
        compose.onNodeWithText("Done").assertDoesNotExist()
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun librariesAreSortedByNameIgnoringCase() {
        // The supplier is called with 0 and its result is cast to a library list. The order passes
        // only if it equals a case-insensitive sort, which puts lower-case jsoup ahead of Kotlin
        // Stdlib.
        val names = (LicensesOrCacheDirSupplier(compose.activity, 0)() as List<Library>).map { it.name }
        assertEquals(names.sortedBy { it.lowercase() }, names)
        assertTrue(names.indexOf("jsoup") < names.indexOf("Kotlin Stdlib"))
    }
}
