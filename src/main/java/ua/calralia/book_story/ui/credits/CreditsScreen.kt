/*
 * Shows the credits page inside the about section's collapsing app-bar scaffold. A scrollable
 * column with a scrollbar takes its content from BookInfoDialogLambda. Back pops this screen off
 * the navigator. The screen keeps no state of its own.
 */
package ua.calralia.book_story.ui.credits

import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.screens.BookInfoDialogLambda
import com.lyh.srtt.dkcu.R
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.about.AboutPageScaffold
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/** The projects and people the app owes to. */
@Parcelize
object CreditsScreen : Screen, Parcelable {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val context = LocalContext.current
        // The column takes the scaffold's padding values, so its first items start below the app
        // bar. actions is empty, so the bar adds nothing beyond the title and back navigation.
        AboutPageScaffold(
            title = stringResource(R.string.credits_screen),
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            navigateBack = navigator::pop,
            actions = {},
        ) { paddingValues ->
            LazyColumnWithScrollbar(
                Modifier.fillMaxSize().padding(paddingValues),
                content = BookInfoDialogLambda({}, context, 4),
            )
        }
    }
}
