/*
 * Puts the appearance settings list inside the shared settings page scaffold, titled with the
 * appearance string and wired to the back callback.
 */
package ua.calralia.book_story.presentation.settings.appearance

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.SettingsPageScaffold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceSettingsScaffold(listState: LazyListState, scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    SettingsPageScaffold(stringResource(R.string.settings_appearance), scrollBehavior, navigateBack) {
        // it is the scaffold's content padding, which the layout turns into a top inset.
        AppearanceSettingsLayout(listState, it)
    }
}
