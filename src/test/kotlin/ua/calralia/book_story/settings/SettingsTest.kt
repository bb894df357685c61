/*
 * Drives Settings pages of MainActivity and checks each effect where it lands: drawn window
 * pixels, database rows, the Browse listing, the stored DataStore file, the folder picker's
 * activity result, and the activity's finishing state. Each test starts from launchMain and
 * reaches a page through openSettings. Back presses go through the dispatcher with waitForIdle
 * after each, so the next press sees the updated screen.
 */
package ua.calralia.book_story.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ua.calralia.book_story.browse.context
import ua.calralia.book_story.browse.database
import ua.calralia.book_story.browse.grantFolder
import ua.calralia.book_story.browse.launchMain
import ua.calralia.book_story.browse.openBrowse
import ua.calralia.book_story.browse.openSettings
import ua.calralia.book_story.browse.waitFor
import ua.calralia.book_story.ui.main.MainActivity

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * beta.html repeats its paragraph 300 times so it is larger than alpha.txt for size sorting,
     * and the two extensions let a type filter separate them.
     */
    private val books = mapOf("alpha.txt" to "Alpha", "beta.html" to "<p>Beta</p>".repeat(300))

    /**
     * Settings pages scroll, so the target is scrolled into view within the single scrollable node
     * before it is clicked.
     */
    private fun click(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Tests pass 2 to get from a Settings page back to the main screen.
     */
    private fun back(scenario: ActivityScenario<MainActivity>, times: Int) = repeat(times) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /**
     * Native graphics mode lets decorView.draw produce real pixels for the colour check.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun switchingTheThemeChangesTheColourScheme() {
        val scenario = launchMain()
        compose.openSettings("Appearance")
        fun background(): Int {
            compose.waitForIdle()
            var pixel = 0
            scenario.onActivity {
                val root = it.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // Samples the pixel two in from the left edge and three up from the bottom.
                pixel = bitmap.getPixel(2, root.height - 3)
            }
            return pixel
        }
        assertEquals(0xFFF7FBED.toInt(), background()) // Green2, light
        compose.onNodeWithText("Green gray").performClick()
        assertEquals(0xFFFCF9F6.toInt(), background())
    }

    @Test fun newColourPresetIsStoredAndSelectable() {
        launchMain()
        compose.openSettings("Appearance")
        for (count in 1..2) {
            click("Add color preset")
            // Each click must store exactly one more preset before the next one, so the expected
            // count goes 1 and then 2.
            compose.waitFor { database { dao.getColorPresets() }.size == count }
        }
        // useUnmergedTree finds the labels even where they are merged into a parent node.
        val presets = { compose.onAllNodesWithText("Color preset", useUnmergedTree = true) }
        compose.waitFor { presets().fetchSemanticsNodes().size == 2 }
        presets()[0].performClick()
        // Only the first preset, with order 0, ends up selected in the database.
        compose.waitFor { database { dao.getColorPresets() }.filter { it.isSelected }.map { it.order } == listOf(0) }
    }

    @Test fun choosingASortOrderChangesTheBrowseOrder() {
        // alpha.txt is the newer file, so beta.html listed above it shows that size ordering
        // replaced the age order.
        grantFolder(books, ages = listOf(1, 60))
        val scenario = launchMain()
        compose.openSettings("Browse")
        click("File size")
        back(scenario, 2)
        compose.openBrowse()
        compose.waitUntilAtLeastOneExists(hasText("alpha.txt"), 5_000)
        assertTrue(top("beta.html") < top("alpha.txt"))
    }

    @Test fun filterHidesAFileType() {
        grantFolder(books)
        val scenario = launchMain()
        compose.openSettings("Browse")
        // After clicking .txt, alpha.txt stays listed and beta.html is hidden, so the chosen type
        // is the one that remains shown.
        click(".txt")
        back(scenario, 2)
        compose.openBrowse()
        compose.waitUntilAtLeastOneExists(hasText("alpha.txt"), 5_000)
        compose.onNodeWithText("beta.html").assertDoesNotExist()
    }

    @Test fun grantingAFolderListsItUnderScan() {
        val dir = File(context.filesDir, "picked").apply { mkdirs() }
        val scenario = launchMain()
        compose.openSettings("Browse")
        compose.onNodeWithText("Add folder").performClick()
        // No picker appears; Robolectric records the started intent, and the test answers it with
        // a result whose data is a file URI for the new folder.
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        }
        compose.onNodeWithText(dir.path).assertExists()
    }

    @Test fun languageIsKeptAfterARestart() {
        val scenario = launchMain()
        compose.openSettings("General")
        compose.onNodeWithText("中文").performClick()
        val stored = File(context.filesDir, "datastore/settings.preferences_pb")
        // Searches the DataStore file's bytes for the JSON language field, so the restart happens
        // only after the value is written.
        compose.waitFor { stored.exists() && "\"appLanguage\":\"zh\"" in String(stored.readBytes()) }
        scenario.close()
        launchMain()
        openGeneralInChinese()
        compose.onNodeWithText("中文").assertIsSelected()
    }

    /** Settings › General from the main screen, with the app in Chinese. */
    private fun openGeneralInChinese() {
        // Follows the same steps as awaitLibrary and openSettings("General"), but with the Chinese
        // labels, since the English ones are no longer shown.
        compose.waitUntilAtLeastOneExists(hasText("这里没有书"), 5_000)
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("通用").performClick()
    }

    @Test fun chineseShowsTheAppInChineseAndEnglishBringsItBack() {
        val scenario = launchMain()
        compose.openSettings("General")
        compose.onNodeWithText("中文").performClick()
        compose.waitUntilAtLeastOneExists(hasText("通用"), 5_000)
        back(scenario, 2)
        openGeneralInChinese()
        compose.onNodeWithText("English").performClick()
        compose.waitUntilAtLeastOneExists(hasText("General"), 5_000)
    }

    @Test fun doublePressExitAsksBeforeLeaving() {
        val scenario = launchMain()
        compose.openSettings("General")
        compose.onNodeWithText("Double press to exit").performClick()
        back(scenario, 2)
        // With double press to exit on, the first back press on the main screen shows a toast and
        // keeps the activity open, and the second press finishes it.
        scenario.onActivity {
            it.onBackPressedDispatcher.onBackPressed()
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
            assertFalse(it.isFinishing)
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
    }
}
