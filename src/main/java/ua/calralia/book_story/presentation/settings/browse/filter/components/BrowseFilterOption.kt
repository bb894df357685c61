/*
 * Builds the file-type filter list of the Browse settings. Each listed extension becomes a
 * checkbox row whose checked state comes from MainModel's browseIncludedFilterItems, and a tap on
 * the row sends that extension back to the model.
 */
package ua.calralia.book_story.presentation.settings.browse.filter.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ua.calralia.book_story.ui.browse.BrowseModel
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

/** A file type row; checked types are the only ones Browse shows (none checked shows all). */
@Composable
fun BrowseFilterOption(text: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null onCheckedChange, the checkbox only shows the state and takes no clicks. A
        // tap anywhere on the row, the box included, reaches the row's clickable.
        Checkbox(checked, null, Modifier.padding(12.dp))
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** One [BrowseFilterOption] per listed file type, setting `browseIncludedFilterItems`. */
fun LazyListScope.BrowseFilterOptions() {
    items(BrowseModel.EXTENSIONS) { extension ->
        val mainModel = hiltViewModel<MainModel>()
        val state by mainModel.flow.collectAsStateWithLifecycle()
        BrowseFilterOption(extension, extension in state.browseIncludedFilterItems) {
            // The event carries only the tapped extension, not a new checked value, so MainModel
            // decides whether the extension is added or removed.
            mainModel.onEvent(MainEvent.OnChangeBrowseIncludedFilterItems(extension))
        }
    }
}
