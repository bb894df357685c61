/*
 * Manages the folders Browse may scan, which are the app's persisted URI permissions: it lists
 * them, lets a folder picker add one and lets each row release one. After every grant or release,
 * the shared update lambda re-reads the permission list and asks the Browse screen to refresh
 * through its refreshListChannel. This keeps the settings list and the scanned files in step with
 * the same change.
 */
package ua.calralia.book_story.presentation.settings.browse.scan.components

import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.ui.browse.BrowseScreen

/** The granted folders (each can be released) and the button that grants one more. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowseScanOption() {
    val context = LocalContext.current
    // The remembered list is a snapshot, and the content resolver is not observed, so the list
    // changes only when update runs.
    var permissions by remember { mutableStateOf(context.contentResolver.persistedUriPermissions.toList()) }
    // trySend does not suspend, and its result is ignored. The trailing Unit gives the lambda the
    // type () -> Unit that the rows expect.
    val update = {
        permissions = context.contentResolver.persistedUriPermissions.toList()
        BrowseScreen.refreshListChannel.trySend(Unit)
        Unit
    }
    // The picker returns null when it is closed without a choice, and then nothing is granted or
    // refreshed.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // Only read access is persisted, so the grant lasts across restarts. The release
            // button in each row passes the same read flag.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            update()
        }
    }
    Column {
        permissions.forEachIndexed { position, permission -> BrowseScanOption(position, permission, context, update) }
        BrowseScanOptionButton(ActionLambda(9, launcher, context) as () -> Unit)
    }
}

/** A granted folder; the button releases it, then runs [onClick]. */
@Composable
fun BrowseScanOption(position: Int, permission: UriPermission, context: Context, onClick: () -> Unit) {
    val uri = permission.uri
    Row(
        Modifier.fillMaxWidth().padding(start = 18.dp, end = 6.dp, top = if (position == 0) 4.dp else 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A file-scheme URI shows its full path; any other URI shows its last path segment passed
        // through Uri.decode.
        Text(
            if (uri.scheme == "file") uri.path.orEmpty() else Uri.decode(uri.lastPathSegment.orEmpty()),
            Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge,
        )
        IconButton({
            context.contentResolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            onClick()
        }) { Icon(Icons.Default.Delete, stringResource(R.string.browse_scan_release)) }
    }
}

@Composable
fun BrowseScanOptionButton(onClick: () -> Unit) {
    TextButton(onClick, Modifier.padding(horizontal = 8.dp)) {
        Icon(Icons.Default.Add, null)
        Text(stringResource(R.string.browse_scan_add), Modifier.padding(start = 8.dp))
    }
}
