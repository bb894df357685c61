/*
 * Renders one sort-order row of the Browse settings from MainModel's state. The row compares its
 * order with browseSortOrder, and when they match it shows an arrow for the current direction. A
 * tap sends one event to MainModel, and the same match decides which event.
 */
package ua.calralia.book_story.presentation.settings.browse.sort.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.browse.display.BrowseSortOrder
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

/** A sort order row: picks [order]; on the picked order it flips the direction (the arrow shows it). */
@Composable
fun BrowseSortOptionItem(order: BrowseSortOrder) {
    val mainModel = hiltViewModel<MainModel>()
    val state by mainModel.flow.collectAsStateWithLifecycle()
    val selected = state.browseSortOrder == order
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                // A tap on the picked row sends the opposite of browseSortOrderDescending. A tap
                // on any other row sends only the new order and no direction. For example, tapping
                // FILE_SIZE while NAME is picked and descending asks for no change of direction.
                mainModel.onEvent(
                    if (selected) MainEvent.OnChangeBrowseSortOrderDescending(!state.browseSortOrderDescending)
                    else MainEvent.OnChangeBrowseSortOrder(order)
                )
            }
            .padding(horizontal = 18.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow points down when the order is descending. Unpicked rows get a 24 dp spacer,
        // the default Icon size, so all labels start at the same position.
        if (selected) Icon(
            if (state.browseSortOrderDescending) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp,
            contentDescription = null, tint = MaterialTheme.colorScheme.primary,
        ) else Spacer(Modifier.width(24.dp))
        Spacer(Modifier.width(16.dp))
        // The inner when is used as a value and has no else branch, so a new BrowseSortOrder entry
        // will not compile until it gets a label here.
        Text(
            stringResource(
                when (order) {
                    BrowseSortOrder.NAME -> R.string.browse_sort_name
                    BrowseSortOrder.FILE_FORMAT -> R.string.browse_sort_file_format
                    BrowseSortOrder.LAST_MODIFIED -> R.string.browse_sort_last_modified
                    BrowseSortOrder.FILE_SIZE -> R.string.browse_sort_file_size
                }
            ),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
