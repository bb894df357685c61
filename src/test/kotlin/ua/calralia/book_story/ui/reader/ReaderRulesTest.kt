/*
 * Checks two reader rules directly, with no MainActivity. One is the drag-release step, run
 * against a real LazyColumn so that page turns move an actual list. The other is the checkpoint
 * fraction returned by ActionLambda.
 */
package ua.calralia.book_story.ui.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.lambdas.ActionLambda
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.presentation.reader.ReaderGestureRelease

@RunWith(RobolectricTestRunner::class)
class ReaderRulesTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    @Test fun aSwipeTurnsThePageOnlyPastTheThresholdAndReverseSwapsTheDirection() {
        // Starts at item 50, so a page turn can go either way.
        val list = LazyListState(50)
        lateinit var scope: CoroutineScope
        compose.setContent {
            scope = rememberCoroutineScope()
            LazyColumn(Modifier.height(300.dp), list) { items(200) { Text("$it", Modifier.height(50.dp)) } }
        }
        val drag = mutableFloatStateOf(0f)
        // The page is 100 dp at the rule's density, which is two 50 dp items, so one turn moves
        // the first visible index by 2.
        val page = mutableFloatStateOf(with(compose.density) { 100.dp.toPx() })
        val reverse = mutableStateOf(false)
        /** Releases a drag of [px] at density 2 against a 50 dp threshold; the first item shown after the page turn. */
        fun release(px: Float): Int {
            drag.floatValue = px
            // Density(2f) converts the 50 dp threshold to 100 px, whatever the test device's
            // density is.
            compose.runOnIdle { ReaderGestureRelease(list, drag, page, mutableStateOf(50.dp), reverse, Density(2f), scope)() }
            compose.waitForIdle()
            // The drag offset goes back to zero on every release, whether or not the page turned.
            assertEquals(0f, drag.floatValue)
            return list.firstVisibleItemIndex
        }
        // A drag of 100 px only equals the 100 px threshold, so neither sign turns the page. A
        // drag of +120 px goes back from 50 to 48, and -120 px comes forward to 50 again. Once
        // reverse is set, -120 px goes back to 48.
        assertEquals(50, release(100f))
        assertEquals(50, release(-100f))
        assertEquals(48, release(120f))
        assertEquals(50, release(-120f))
        reverse.value = true
        assertEquals(48, release(-120f))
    }

    @Test fun theCheckpointFractionIsItsShareOfTheText() {
        // invoke returns Any, so the result is cast. Going from Checkpoint(5) to Checkpoint(10)
        // with the other arguments fixed doubles the expected fraction, from 0.4935 to 0.987. A
        // one-item list at checkpoint 0 gives 0.
        assertEquals(0.4935f, ActionLambda(7, Checkpoint(5), List(11) { it }).invoke() as Float, 1e-6f)
        assertEquals(0.987f, ActionLambda(7, Checkpoint(10), List(11) { it }).invoke() as Float, 1e-6f)
        assertEquals(0f, ActionLambda(7, Checkpoint(0), listOf(0)).invoke() as Float)
    }
}
