/*
 * Shows a switch for the fast colour preset change setting, read from MainModel's state flow.
 * Toggling sends an event with the inverse of the current value.
 */
package ua.calralia.book_story.presentation.settings.appearance.colors.components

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
fun FastColorPresetChangeOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // The new value is taken from the state seen at click time, and the switch moves only after
    // the model emits the changed state.
    SwitchWithTitle(
        state.fastColorPresetChange, stringResource(R.string.fast_color_preset_change_option),
        stringResource(R.string.fast_color_preset_change_option_desc),
    ) { mainModel.onEvent(MainEvent.OnChangeFastColorPresetChange(!state.fastColorPresetChange)) }
}
