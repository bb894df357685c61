package ua.calralia.book_story.ui.ads

import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.calralia.book_story.ui.main.AdController
import ua.calralia.book_story.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test fun splashContainerIsAddedAtLaunchAndRemovedOnDismiss() {
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            idle()
            val container = AdController.instance.splashContainer!!
            assertSame(activity.findViewById<ViewGroup>(android.R.id.content), container.parent)
            idle(3)
            assertNull(AdController.instance.splashContainer)
            assertNull(container.parent)
        }
    }
}
