/*
 * Checks that MainModel persists settings through a Preferences DataStore, and that one MainEvent
 * reducer toggles a value. Each model gets a fresh DataStore over the same file, so a second model
 * sees only what the first one wrote to disk, as after a restart.
 */
package ua.calralia.book_story.core

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.main.MainState

@RunWith(RobolectricTestRunner::class)
class MainModelTest {
    private val file = File(ApplicationProvider.getApplicationContext<Context>().filesDir, "settings.preferences_pb")

    /**
     * Polls up to 500 times and idles the Robolectric main looper between checks so work posted
     * there runs, which gives about 5 seconds of sleeping before it fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        error("timed out")
    }

    /** A model on its own DataStore of [file], as after a restart; ready once loaded. */
    private fun model(scope: CoroutineScope) = PreferenceDataStoreFactory.create(scope = scope) { file }.let { store ->
        MainModel(store).also { m -> until { m.isReady.value } } to store
    }

    @Test fun settingChangedThroughOnEventIsThereInANewModel() {
        // Cancelling this scope later shuts down the first DataStore before a second one opens the
        // same file, since DataStore allows only one active instance per file.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val (first, store) = model(scope)
        first.onEvent(MainEvent.OnChangeFontSize(22))
        // Waits until the stored data contains the new font size, so the scope is not cancelled
        // before the write reaches the file.
        until { runBlocking { store.data.first() }.asMap().values.any { "\"fontSize\":22" in it.toString() } }
        scope.cancel()

        val (second, _) = model(CoroutineScope(Dispatchers.IO + SupervisorJob()))
        assertEquals(22, second.flow.value.fontSize)
    }

    @Test fun pinnedPathToggles() {
        // The same event adds the path to a state that lacks it and removes it from one that has
        // it, so applying it twice returns an empty list.
        val pinned = MainEvent.OnChangeBrowsePinnedPaths("/books").reduce(MainState())
        assertEquals(listOf("/books"), pinned.browsePinnedPaths)
        assertEquals(emptyList<String>(), MainEvent.OnChangeBrowsePinnedPaths("/books").reduce(pinned).browsePinnedPaths)
    }
}
