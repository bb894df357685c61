package ua.calralia.book_story.presentation.settings.general.components

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.core.util.LocalActivity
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

/** With double-press exit on, Back on the main screen only shows a toast; another Back within 2 s closes the app. */
@Composable
fun DoublePressExitHandler() {
    val state by hiltViewModel<MainModel>().flow.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    val lastPress = remember { longArrayOf(-EXIT_WINDOW) }
    BackHandler(state.doublePressExit) {
        val now = SystemClock.uptimeMillis()
        if (now - lastPress[0] < EXIT_WINDOW) activity.finish()
        else activity.toast(activity.getString(R.string.double_press_exit_toast), false)
        lastPress[0] = now
    }
}

private const val EXIT_WINDOW = 2_000L
