package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.core.components.placeholder.ErrorPlaceholder
import ua.calralia.book_story.presentation.core.components.progress_indicator.CircularProgressIndicator

/** A spinner while loading; with no files, a note and [action] (grant a folder, or refresh). */
@Composable
fun BoxScope.BrowseEmptyPlaceholder(
    filesEmpty: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    hasFolders: Boolean,
    action: () -> Unit,
) {
    if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    else if (filesEmpty && !isRefreshing) ErrorPlaceholder(
        Modifier.align(Alignment.Center).padding(24.dp),
        stringResource(if (hasFolders) R.string.browse_empty else R.string.browse_no_folders),
        rememberVectorPainter(Icons.Default.Search),
        stringResource(if (hasFolders) R.string.browse_refresh else R.string.browse_open_settings),
        action,
    )
}
