/*
 * Offers the dark theme mode as chips, one per DarkTheme entry, with the current mode from
 * MainModel's state and a choice sent as OnChangeDarkTheme.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.ui.theme.DarkTheme
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun DarkThemeOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // Labels are picked by ordinal, so this list must follow DarkTheme's declaration order; a
    // fourth entry would have no label and throw an index error.
    val labels = listOf(R.string.dark_theme_off, R.string.dark_theme_on, R.string.dark_theme_follow_system)
    ChipsWithTitle(stringResource(R.string.dark_theme_option), DarkTheme.entries.map { it to stringResource(labels[it.ordinal]) }, state.darkTheme) {
        mainModel.onEvent(MainEvent.OnChangeDarkTheme(it))
    }
}
