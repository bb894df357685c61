package ua.calralia.book_story.ui.about

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.SavedStateHandle
import app.ui.licenses_cache.LicensesOrCacheDirSupplier
import com.mikepenz.aboutlibraries.entity.Library
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.navigator.LocalNavigator

@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    private fun show(screen: Screen) {
        val navigator = Navigator(screen, SavedStateHandle())
        compose.setContent {
            CompositionLocalProvider(LocalNavigator provides navigator) {
                val stack by navigator.stack.collectAsState()
                stack.last().Content()
            }
        }
    }

    @Test fun aboutShowsItemsAndOpensLinksInTheBrowser() {
        show(AboutScreen)
        compose.onNodeWithText("Book Story").assertExists()
        compose.onNodeWithText("隐私政策 >>").assertExists()
        compose.onNodeWithText("用户协议 >>").performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(
            "https://docs.example/aa/5aSp5rSl5aSZ6K-a5L-h5oGv56eR5oqA5pyJ6ZmQ5YWs5Y-4fOa4hemjjuS5puiLkQ==.html",
            intent.dataString
        )
    }

    @Test fun licensesListTheLibrariesAndATapShowsTheLicenseText() {
        show(AboutScreen)
        compose.onNodeWithContentDescription("Licenses").performClick()
        compose.onNodeWithText("AboutLibraries Core").assertExists()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("jsoup"))
        compose.onNodeWithText("jsoup").performClick()
        compose.onNodeWithText("MIT License").assertExists()
        compose.onNodeWithText("Permission is hereby granted", substring = true).assertExists()
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun librariesAreSortedByNameIgnoringCase() {
        val names = (LicensesOrCacheDirSupplier(compose.activity, 0)() as List<Library>).map { it.name }
        assertEquals(names.sortedBy { it.lowercase() }, names)
        assertTrue(names.indexOf("jsoup") < names.indexOf("Kotlin Stdlib"))
    }
}
