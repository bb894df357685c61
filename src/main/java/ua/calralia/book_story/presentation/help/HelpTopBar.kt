package ua.calralia.book_story.presentation.help

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton

/** Title bar; its back leads to the start screen on the first run, else to the previous screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpTopBar(
    fromStart: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateBack: () -> Unit,
    navigateToStart: () -> Unit,
) {
    LargeTopAppBar(
        title = { Text(stringResource(R.string.help_screen)) },
        navigationIcon = { NavigatorBackIconButton(true, if (fromStart) navigateToStart else navigateBack) },
        scrollBehavior = scrollBehavior,
    )
}
