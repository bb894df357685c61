/*
 * Chips that switch the Browse screen between its layouts. The chip for MainModel's current
 * browseLayout shows as picked, and a tap sends OnChangeBrowseLayout.
 */
package ua.calralia.book_story.presentation.settings.browse.display.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.browse.display.BrowseLayout
import ua.calralia.book_story.presentation.settings.components.ChipsWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun BrowseLayoutOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // Labels are indexed by ordinal: the first entry gets the list label and the second gets the
    // grid label. A third entry would index outside the list and throw.
    val labels = listOf(R.string.browse_layout_list, R.string.browse_layout_grid)
    ChipsWithTitle(stringResource(R.string.browse_layout_option), BrowseLayout.entries.map { it to stringResource(labels[it.ordinal]) }, state.browseLayout) {
        mainModel.onEvent(MainEvent.OnChangeBrowseLayout(it))
    }
}
