package ua.calralia.book_story.presentation.settings.general

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.settings.components.SettingsSubcategory
import ua.calralia.book_story.presentation.settings.general.components.AppLanguageOption
import ua.calralia.book_story.presentation.settings.general.components.DoublePressExitOption
import ua.calralia.book_story.presentation.settings.general.components.StartScreenOption

@Composable
fun GeneralSettingsLayout(listState: LazyListState, paddingValues: PaddingValues) {
    LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()), listState = listState) {
        SettingsSubcategory(R.string.settings_general) {
            item { AppLanguageOption() }
            item { DoublePressExitOption() }
            item { StartScreenOption() }
        }
    }
}
