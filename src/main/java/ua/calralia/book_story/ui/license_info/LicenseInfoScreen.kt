/*
 * Shows one library's licenses. On first composition it resolves the library for this screen, then
 * builds a collapsing scaffold titled with the library's name, a home icon when the library has a
 * website, and a lazy list built from the library. Every part after the lookup reads the same
 * remembered Library?, so a null result leaves an empty title, no action and no list, while back
 * still pops the navigator.
 */
package ua.calralia.book_story.ui.license_info

import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.data.handlers.ActionCallback
import app.data.handlers.CompositeLambda
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import com.mikepenz.aboutlibraries.entity.Library
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.about.AboutPageScaffold
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.about.AboutScreen

/** The licenses of the library [libraryId] (its uniqueId), with a link to its website. */
@Parcelize
class LicenseInfoScreen(val libraryId: String) : Screen, Parcelable {

    /**
     * The casts of ActionCallback and CompositeLambda to Kotlin function types can't be checked at
     * run time beyond the function's arity, which is what this suppression silences.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val context = LocalContext.current
        // Remembered without keys, so the lookup runs once while this screen stays composed and is
        // not repeated on recomposition.
        val library = remember { ActionLambda(3, context, this)() as Library? }

        AboutPageScaffold(
            title = library?.name.orEmpty(),
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            navigateBack = navigator::pop,
            actions = {
                if (library?.website != null) IconButton(
                    ActionCallback(0, AboutScreen::onEvent, library, context) as () -> Unit
                ) { Icon(Icons.Filled.Home, stringResource(R.string.license_info_website)) }
            },
        ) { paddingValues ->
            if (library != null) LazyColumn(
                Modifier.fillMaxSize().padding(paddingValues),
                content = CompositeLambda(library, 0) as LazyListScope.() -> Unit
            )
        }
    }
}
