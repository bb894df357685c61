/*
 * Shows the theme contrast choice as titled chips, one per ThemeContrast entry. It reads the
 * current value from MainModel's state and sends each pick back as OnChangeThemeContrast.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.ui.theme.ThemeContrast
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun ThemeContrastOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // Labels are looked up by ordinal, so this list must follow the enum's order. An entry past
    // the third would index outside the list and throw.
    val labels = listOf(R.string.theme_contrast_standard, R.string.theme_contrast_medium, R.string.theme_contrast_high)
    ChipsWithTitle(stringResource(R.string.theme_contrast_option), ThemeContrast.entries.map { it to stringResource(labels[it.ordinal]) }, state.themeContrast) {
        mainModel.onEvent(MainEvent.OnChangeThemeContrast(it))
    }
}
