package ua.calralia.book_story.ui.credits

import android.os.Parcelable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.about.AboutPageScaffold
import ua.calralia.book_story.presentation.navigator.LocalNavigator

@Parcelize
object CreditsScreen : Screen, Parcelable {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        AboutPageScaffold(
            title = stringResource(R.string.credits_screen),
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            navigateBack = navigator::pop,
            actions = {},
        ) {}
    }
}
