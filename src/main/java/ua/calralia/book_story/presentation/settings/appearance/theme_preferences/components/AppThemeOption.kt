/*
 * Shows the app theme as a titled chip group with one chip per Theme entry; the selected chip is
 * the theme in MainModel's state.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.ui.theme.Theme
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun AppThemeOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // Chips follow Theme.entries order, each labelled by its own title resource, and a chosen
    // theme is sent as OnChangeTheme.
    ChipsWithTitle(stringResource(R.string.app_theme_option), Theme.entries.map { it to stringResource(it.title) }, state.theme) {
        mainModel.onEvent(MainEvent.OnChangeTheme(it))
    }
}
