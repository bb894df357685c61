/*
 * Slider for the Browse grid's column count. The value is read from MainModel's state and written
 * back through OnChangeBrowseGridSize on each change.
 */
package ua.calralia.book_story.presentation.settings.browse.display.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.components.SliderWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

/** Columns of the grid layout; 0 fits as many as the width allows. */
@Composable
fun BrowseGridSizeOption() {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    // The slider spans 0 to 10. The value text shows the auto string at 0 and the plain number
    // otherwise, so a value of 4 reads as 4.
    SliderWithTitle(
        stringResource(R.string.browse_grid_size_option),
        if (state.browseGridSize == 0) stringResource(R.string.browse_grid_size_auto) else state.browseGridSize.toString(),
        state.browseGridSize, 0..10,
    ) { mainModel.onEvent(MainEvent.OnChangeBrowseGridSize(it)) }
}
