package ua.calralia.book_story.presentation.settings.general.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

/** The app's languages, each named in itself. */
private val languages = listOf("en" to "English", "zh" to "中文")

@Composable
fun AppLanguageOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    ChipsWithTitle(stringResource(R.string.app_language_option), languages, state.appLanguage) {
        mainModel.onEvent(MainEvent.OnChangeLanguage(it))
    }
}
