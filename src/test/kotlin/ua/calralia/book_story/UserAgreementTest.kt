/*
 * Renders UserAgreement in a plain ComponentActivity under Robolectric, checks that its title text
 * is present, then clicks cancel and then agree, and expects the callbacks in that order.
 */
package ua.calralia.book_story

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.ui.start.UserAgreement

/** The toolchain (Compose compiler, Robolectric, aapt resources) through first-commit code. */
@RunWith(RobolectricTestRunner::class)
class UserAgreementTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    @Test fun buttonsCallTheirCallbacks() {
        val calls = mutableListOf<String>()
        compose.setContent { UserAgreement(onCancel = { calls += "cancel" }, onAgree = { calls += "agree" }) }
        compose.onNodeWithText("隐私政策和用户协议").assertExists()
        compose.onNodeWithText("取消").performClick()
        compose.onNodeWithText("同意").performClick()
        // The recorded order shows that each button is wired to its own callback, not both to one.
        assertEquals(listOf("cancel", "agree"), calls)
    }
}
