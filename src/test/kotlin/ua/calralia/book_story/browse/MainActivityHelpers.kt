package ua.calralia.book_story.browse

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.main.MainActivity
import ua.calralia.book_story.ui.main.MainState

val context: Context get() = ApplicationProvider.getApplicationContext()

/** MainActivity past the agreement and the first-run tips, on the main screen. */
fun launchMain(): ActivityScenario<MainActivity> {
    context.getSharedPreferences("BOOKS_INIT", Context.MODE_PRIVATE).edit()
        .putBoolean("user_agreement_dialog_displayed", true).commit()
    val file = context.preferencesDataStoreFile("settings")
    if (!file.exists()) CoroutineScope(Dispatchers.IO).run {
        runBlocking {
            PreferenceDataStoreFactory.create(scope = this@run) { file }.edit {
                it[stringPreferencesKey("main_state")] = Json.encodeToString(MainState.serializer(), MainState(showStartScreen = false))
            }
        }
        cancel()
    }
    return ActivityScenario.launch(MainActivity::class.java)
}

/** Whether a node with exactly [text] is shown. */
fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** On a fresh start: agrees, ends the first-run tips, and leaves the Library on its first category. */
fun ComposeTestRule.agreeAndSkipTips() {
    LibraryScreen.page = 0
    onNodeWithText("同意").performClick()
    onNodeWithText("Done").performClick()
}

/** Waits until the Library tab shows its first category (it may not be left while it loads). */
@OptIn(ExperimentalTestApi::class)
fun ComposeTestRule.awaitLibrary() = waitUntilAtLeastOneExists(hasText("No books here"), 5_000)

/** Opens the Browse tab of the main screen. */
fun ComposeTestRule.openBrowse() {
    awaitLibrary()
    onNodeWithText("Browse").performClick()
}

/** Opens [page] of Settings, reached through the main screen's "more" sheet. */
fun ComposeTestRule.openSettings(page: String) {
    awaitLibrary()
    onNodeWithContentDescription("More").performClick()
    onNodeWithText("Settings").performClick()
    onNodeWithText(page).performClick()
}

/** A folder of book files (name to text), granted as a `file://` tree; [ages] are minutes before now. */
fun grantFolder(files: Map<String, String>, ages: List<Int> = files.keys.indices.toList()): File {
    val dir = File(context.filesDir, "granted/books").apply { mkdirs() }
    files.entries.forEachIndexed { index, (name, text) ->
        File(dir, name).apply { parentFile!!.mkdirs(); writeText(text) }.setLastModified(System.currentTimeMillis() - ages[index] * 60_000L)
    }
    context.contentResolver.takePersistableUriPermission(Uri.fromFile(dir), Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return dir
}

/** What the app's database holds, read through a second connection. */
fun <T> database(read: suspend BookDatabase.() -> T): T {
    val db = Room.databaseBuilder(context, BookDatabase::class.java, "book_story.db").build()
    return runBlocking { db.read() }.also { db.close() }
}

/** Lets the main looper and the app's background work run until [condition] holds. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) {
    repeat(100) {
        waitForIdle()
        if (condition()) return
        Thread.sleep(50)
    }
    error("still not so after 5 s")
}
