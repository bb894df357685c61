package ua.calralia.book_story.presentation.settings.general.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import kotlinx.coroutines.delay
import ua.calralia.book_story.presentation.core.util.toast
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

/**
 * With double-press exit on, a Back that would leave the app only shows a toast; another Back within
 * 2 s leaves. Compose it before the screen's own back handlers, which then take Back first.
 */
@Composable
fun DoublePressExitHandler() {
    val state by hiltViewModel<MainModel>().flow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    var pressed by remember { mutableStateOf(false) }
    LaunchedEffect(pressed) {
        delay(2_000)
        pressed = false
    }
    BackHandler(state.doublePressExit && !pressed) {
        pressed = true
        context.toast(context.getString(R.string.double_press_exit_toast), false)
    }
}
