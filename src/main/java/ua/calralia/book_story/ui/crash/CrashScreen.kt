/*
 * Keeps the last crash trace under the single "log" key of the private "crash" preferences file,
 * and shows it with copy, share and back actions. Any code that saves a trace and any later launch
 * read the same value through log and saveLog. Content reads the trace once, builds the list items
 * outside itself and passes them to CrashLayout. The back action clears the stored trace before
 * restarting the activity.
 */
package ua.calralia.book_story.ui.crash

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.core.util.LocalActivity
import ua.calralia.book_story.presentation.crash.CrashLayout

/** Shows the stack trace of the last uncaught exception, stored by the app's crash handler. */
@Parcelize
object CrashScreen : Screen, Parcelable {

    /** The stored trace, or null when the app has not crashed since the log was cleared. */
    fun log(context: Context): String? = prefs(context).getString(LOG, null)

    /**
     * commit writes synchronously, so the value is stored before the caller goes on, even when the
     * process is about to end. Passing null removes the key, after which log returns null.
     */
    fun saveLog(context: Context, log: String?) {
        prefs(context).edit().putString(LOG, log).commit()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("crash", Context.MODE_PRIVATE)

    private const val LOG = "log"

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val activity = LocalActivity.current
        // remember keeps the first read, so the trace on screen stays fixed even after saveLog
        // clears it.
        val log = remember { log(activity) }
        val copy = CrashCopyAction(log, rememberCoroutineScope(), LocalClipboard.current, activity) as () -> Unit
        val share = ActionLambda(16, activity, log) as () -> Unit
        CrashLayout(items(log, copy, share) {
            // Back to the app: a new MainActivity picks the usual first screen.
            saveLog(activity, null)
            activity.startActivity(Intent(activity, activity.javaClass))
            // finish removes this instance, so going back from the new one does not return to the
            // crash screen.
            activity.finish()
        })
    }

    // Outside Content, whose nested lambda names belong to CrashCopyAction's block.
    private fun items(log: String?, copy: () -> Unit, share: () -> Unit, back: () -> Unit): LazyListScope.() -> Unit = {
        item { Text(stringResource(R.string.crash_title), style = MaterialTheme.typography.titleLarge) }
        item {
            // Copy and share are filled buttons and back is outlined; all three sit 8 dp apart in
            // one row.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(copy) { Text(stringResource(R.string.crash_copy)) }
                Button(share) { Text(stringResource(R.string.crash_share)) }
                OutlinedButton(back) { Text(stringResource(R.string.crash_back)) }
            }
        }
        item { Text(log.orEmpty(), fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall) }
    }
}
