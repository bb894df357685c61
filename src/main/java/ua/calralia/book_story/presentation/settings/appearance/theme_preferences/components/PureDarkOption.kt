/*
 * Offers the pure dark mode as chips, one per PureDark entry, with the current mode from
 * MainModel's state and a choice sent as OnChangePureDark.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.ui.theme.PureDark
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun PureDarkOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // Labels are indexed by ordinal, so their order must match PureDark's declaration order; a
    // fourth entry would have no label and throw.
    val labels = listOf(R.string.pure_dark_off, R.string.pure_dark_on, R.string.pure_dark_saver)
    ChipsWithTitle(stringResource(R.string.pure_dark_option), PureDark.entries.map { it to stringResource(labels[it.ordinal]) }, state.pureDark) {
        mainModel.onEvent(MainEvent.OnChangePureDark(it))
    }
}
