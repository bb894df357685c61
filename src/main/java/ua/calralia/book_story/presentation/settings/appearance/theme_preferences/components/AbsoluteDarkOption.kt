/*
 * Shows a switch for the absolute dark setting, bound to MainModel's state flow.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.SwitchWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun AbsoluteDarkOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // A click sends OnChangeAbsoluteDark with the negated current value. The switch reads
    // state.absoluteDark, so it changes only once the model emits the new state.
    SwitchWithTitle(state.absoluteDark, stringResource(R.string.absolute_dark_option), stringResource(R.string.absolute_dark_option_desc)) {
        mainModel.onEvent(MainEvent.OnChangeAbsoluteDark(!state.absoluteDark))
    }
}
