/*
 * Shows the reader's settings sheet while show is true: a title row with the book name and a
 * chapters button, then ReaderSettingsBottomSheet. Dismissal, by swipe or outside tap, is only
 * reported through OnDismissBottomSheet; the caller must then turn show off.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.ui.reader.ReaderEvent

/** The settings sheet under [title] (the book), with a way to the chapters; without a scrim, so the text shows each change. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderBottomSheet(
    title: String,
    show: Boolean,
    onDismiss: (ReaderEvent.OnDismissBottomSheet) -> Unit,
    onShowDrawer: (ReaderEvent.OnShowDrawer) -> Unit,
) {
    // Returning early removes the sheet from composition whenever show is false.
    if (!show) return
    ModalBottomSheet({ onDismiss(ReaderEvent.OnDismissBottomSheet) }, scrimColor = Color.Transparent) {
        Row(Modifier.padding(start = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets a long title be cut to one line while the button keeps its place at
            // the end.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, maxLines = 1)
            // The sheet's dismissal is dispatched before the drawer request, so the caller handles
            // the close first.
            IconButton({ onDismiss(ReaderEvent.OnDismissBottomSheet); onShowDrawer(ReaderEvent.OnShowDrawer) }) {
                Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.reader_chapters))
            }
        }
        ReaderSettingsBottomSheet()
    }
}
