/*
 * Tests Navigator's back stack as the navigator host creates it, through DescriptorOrFactoryMapper
 * with a factory that gives every Navigator the same SavedStateHandle. Because the handle is
 * shared, a second Navigator built from it behaves like one recreated after its state was saved.
 */
package ua.calralia.book_story.core

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.ui.navigator_content.DescriptorOrFactoryMapper
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen

/**
 * Parcelable so screens can be stored in the SavedStateHandle.
 */
@Parcelize
private data class TestScreen(val name: String) : Screen, Parcelable {
    @Composable override fun Content() {}
}

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {
    private val handle = SavedStateHandle()
    private val factory = object : Navigator.Factory {
        override fun create(screen: Screen) = Navigator(screen, handle)
    }

    /** Built the way the navigator host builds it. */
    private fun navigator(initial: Screen) = DescriptorOrFactoryMapper(initial, 0)(factory) as Navigator

    @Test fun pushAndPopKeepTheRightCurrentScreen() {
        val a = TestScreen("a"); val b = TestScreen("b"); val c = TestScreen("c")
        val navigator = navigator(a)
        navigator.push(b)
        navigator.push(c)
        assertEquals(c, navigator.currentScreen)
        navigator.pop()
        assertEquals(b, navigator.currentScreen)
        // Popping when only the initial screen is left keeps the stack at that one screen instead
        // of emptying it.
        navigator.pop()
        navigator.pop()
        assertEquals(listOf(a), navigator.stack.value)
    }

    @Test fun stackSurvivesRecreationAndPushCanReplace() {
        val navigator = navigator(TestScreen("start"))
        navigator.push(TestScreen("main"), saveInBackStack = false)
        navigator.push(TestScreen("info"))
        // The new navigator reads the stack from the shared handle instead of starting from its
        // initial screen, and start is absent because main replaced it.
        assertEquals(listOf(TestScreen("main"), TestScreen("info")), navigator(TestScreen("start")).stack.value)
    }
}
