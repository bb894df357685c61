/*
 * Five navigator screens for settings. The list screen pushes one of four pages from its
 * callbacks, and each content gets the navigator's pop as its back action. Every screen is a
 * parcelable object with no fields, so it carries no arguments. Each one hands its content a fresh
 * list state and a collapsing top-bar behaviour.
 */
package ua.calralia.book_story.ui.settings

import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.settings.SettingsContent
import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsContent
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsContent
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsContent
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsContent

// The settings list and its four pages.

@Parcelize
object SettingsScreen : Screen, Parcelable {
    /**
     * The opt-in is needed for exitUntilCollapsedScrollBehavior, which Material3 marks
     * experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // Argument order matters: list state, scroll behaviour, back action, then the callbacks
        // that push the Appearance, Browse, General and Reader pages, in that order.
        SettingsContent(
            rememberLazyListState(), TopAppBarDefaults.exitUntilCollapsedScrollBehavior(), navigator::pop,
            { navigator.push(AppearanceSettingsScreen) }, { navigator.push(BrowseSettingsScreen) },
            { navigator.push(GeneralSettingsScreen) }, { navigator.push(ReaderSettingsScreen) },
        )
    }
}

@Parcelize
object AppearanceSettingsScreen : Screen, Parcelable {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // The navigator is read from the composition at this point, and its pop becomes the back
        // action.
        AppearanceSettingsContent(rememberLazyListState(), TopAppBarDefaults.exitUntilCollapsedScrollBehavior(), LocalNavigator.current::pop)
    }
}

@Parcelize
object BrowseSettingsScreen : Screen, Parcelable {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        BrowseSettingsContent(rememberLazyListState(), TopAppBarDefaults.exitUntilCollapsedScrollBehavior(), LocalNavigator.current::pop)
    }
}

@Parcelize
object GeneralSettingsScreen : Screen, Parcelable {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        GeneralSettingsContent(rememberLazyListState(), TopAppBarDefaults.exitUntilCollapsedScrollBehavior(), LocalNavigator.current::pop)
    }
}

@Parcelize
object ReaderSettingsScreen : Screen, Parcelable {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        ReaderSettingsContent(rememberLazyListState(), TopAppBarDefaults.exitUntilCollapsedScrollBehavior(), LocalNavigator.current::pop)
    }
}
