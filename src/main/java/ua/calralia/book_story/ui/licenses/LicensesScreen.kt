/*
 * Lists the libraries from the supplier, each row opening that library's licenses through a
 * navigation callback. The scroll position lives in the object's two fields: they seed the
 * LazyListState when the screen composes, and a dispose effect writes the position back when it
 * leaves, so a return lands where the user was. Because the fields are ignored on parcel, the
 * position lasts only as long as the process.
 */
package ua.calralia.book_story.ui.licenses

import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.events.NavigationCallback
import app.ui.events.ScrollStateDisposer
import app.ui.licenses_cache.LicensesOrCacheDirSupplier
import com.lyh.srtt.dkcu.R
import com.mikepenz.aboutlibraries.entity.Library
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.about.AboutPageScaffold
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.licenses.LicensesItem
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/** The libraries of res/raw/aboutlibraries.json by name; a tap shows one's licenses. */
@Parcelize
object LicensesScreen : Screen, Parcelable {

    /** Scroll position kept by [LicensesScreenListDisposer] while the screen is away. */
    @IgnoredOnParcel var scrollIndex = 0
    /**
     * Pixel offset of the first visible item, paired with scrollIndex; e.g. index 12 and offset 40
     * reopen with item 12 scrolled 40 px past its top.
     */
    @IgnoredOnParcel var scrollOffset = 0

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val context = LocalContext.current
        val libraries = remember { LicensesOrCacheDirSupplier(context, 0)() as List<Library> }
        // The saved index and offset are read only when the state is first created; later writes
        // to the fields don't move a list that is already shown.
        val listState = rememberLazyListState(scrollIndex, scrollOffset)
        // Keyed on Unit, so the effect is set up once per entry to the screen, and its result's
        // dispose runs when the screen leaves composition.
        DisposableEffect(Unit, effect = ScrollStateDisposer(listState, 1))
        val onItemClick = NavigationCallback(navigator, 4)

        AboutPageScaffold(
            title = stringResource(R.string.licenses_screen),
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            navigateBack = navigator::pop,
            actions = {},
        ) { paddingValues ->
            LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(paddingValues), listState = listState) {
                // Keys must be unique within a lazy list, so every library here needs a distinct
                // uniqueId.
                items(libraries, key = { it.uniqueId }) { library ->
                    LicensesItem(library) { onItemClick(library) }
                }
            }
        }
    }
}
