/*
 * Tests the crash log flow by starting MainActivity through ActivityScenario, so each test can
 * write a log before launch. The log is written either through the current default
 * uncaught-exception handler or directly with CrashScreen.saveLog, and when a log exists the
 * activity is expected to show it. Copy, Share and Back to the app are checked through the
 * clipboard, the starts recorded by the application's shadow, and the stored log.
 */
package ua.calralia.book_story.ui.crash

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.calralia.book_story.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {
    /**
     * An empty rule, because the activity is launched by hand only after the log has been
     * prepared.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!

    private var scenario: ActivityScenario<MainActivity>? = null

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    /**
     * scenario stays null if a test fails before start, hence the safe call.
     */
    @After fun close() { scenario?.close() }

    @Test fun crashThenRestartShowsTheLog() {
        // Calls the default handler directly instead of throwing, so the test thread keeps
        // running; the handler is expected to save the stack trace that the restart then shows.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        start()
        compose.onNodeWithText("java.lang.IllegalStateException: boom", substring = true).assertExists()
    }

    @Test fun copyPutsTheLogOnTheClipboard() {
        CrashScreen.saveLog(app, "trace line")
        start()
        compose.onNodeWithText("Copy").performClick()
        compose.waitForIdle()
        assertEquals("trace line", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Log copied", ShadowToast.getTextOfLatestToast())
    }

    @Test fun blankLogCopiesNothing() {
        // For a log made only of whitespace, Copy is expected to leave the clipboard empty.
        CrashScreen.saveLog(app, "  \n ")
        start()
        compose.onNodeWithText("Copy").performClick()
        compose.waitForIdle()
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test fun shareStartsAChooserWithTheLog() {
        CrashScreen.saveLog(app, "trace line")
        start()
        compose.onNodeWithText("Share").performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the inner intent under EXTRA_INTENT; this typed overload of
        // getParcelableExtra exists from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("trace line", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun backToTheAppClearsTheLogAndRestarts() {
        CrashScreen.saveLog(app, "trace line")
        start()
        compose.onNodeWithText("Back to the app").performClick()
        // The log is expected to be cleared at once, and a fresh MainActivity start is expected to
        // be recorded.
        assertNull(CrashScreen.log(app))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
