package ua.calralia.book_story.presentation.settings.general.components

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
fun DoublePressExitOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    SwitchWithTitle(
        state.doublePressExit, stringResource(R.string.double_press_exit_option), stringResource(R.string.double_press_exit_option_desc),
    ) { mainModel.onEvent(MainEvent.OnChangeDoublePressExit(!state.doublePressExit)) }
}
