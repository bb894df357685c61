package ua.calralia.book_story.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.about.AboutContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.credits.CreditsScreen
import ua.calralia.book_story.ui.licenses.LicensesScreen

@Parcelize
object AboutScreen : Screen, Parcelable {

    /** Handles the About pages' events: a link opens in the browser. */
    fun onEvent(event: AboutEvent) = when (event) {
        is AboutEvent.OnNavigateToBrowserPage ->
            event.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        AboutContent(
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            listState = rememberLazyListState(),
            onEvent = ::onEvent,
            navigateBack = navigator::pop,
            navigateToLicenses = { navigator.push(LicensesScreen) },
            navigateToCredits = { navigator.push(CreditsScreen) },
        )
    }
}
