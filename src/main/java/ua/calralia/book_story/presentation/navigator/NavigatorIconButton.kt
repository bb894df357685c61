package ua.calralia.book_story.presentation.navigator

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.lambdas.StateInitializer
import com.lyh.srtt.dkcu.R

/** The "more" button of top bars; without [onClick] it opens the navigator bottom sheet. */
@Suppress("UNCHECKED_CAST")
@Composable
fun NavigatorIconButton(onClick: (() -> Unit)?) {
    IconButton(onClick = onClick ?: StateInitializer(6) as () -> Unit) {
        Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.navigator_more))
    }
}
