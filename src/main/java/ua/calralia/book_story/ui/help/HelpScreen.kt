/*
 * Shows the usage tips through HelpContent, with navigation that depends on fromStart.
 * navigateToMain pushes MainScreen with saveInBackStack set to false. Back simply pops the
 * navigator. MainModel events are passed straight to the shared model.
 */
package ua.calralia.book_story.ui.help

import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.lambdas.ActionLambda
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.navigator.StackEvent
import ua.calralia.book_story.presentation.help.HelpContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.main.MainScreen

/** The usage tips; [fromStart] = shown on the first run, which its Done button ends. */
@Parcelize
class HelpScreen(val fromStart: Boolean) : Screen, Parcelable {

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val mainModel = hiltViewModel<MainModel>()
        // fromStart is a primary-constructor property, so Parcelize writes it and a restored
        // screen keeps the same first-run mode.
        HelpContent(
            fromStart = fromStart,
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            listState = rememberLazyListState(),
            onMainEvent = mainModel::onEvent,
            navigateToMain = { navigator.push(MainScreen, StackEvent.Default, saveInBackStack = false) },
            navigateToStart = ActionLambda(1, mainModel, navigator) as () -> Unit,
            navigateBack = navigator::pop,
        )
    }
}
