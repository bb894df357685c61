/*
 * Implements the crash screen's copy action as a suspending function object. It puts the trace on
 * the given clipboard as plain-text clip data, labelled with a string resource, and then shows a
 * toast with the activity.
 */
package ua.calralia.book_story.ui.crash

import android.content.ClipData
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import com.lyh.srtt.dkcu.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.calralia.book_story.presentation.core.util.toast

/** CrashCopyAction's block: puts the log on the clipboard and says so. */
@Suppress("UNUSED_PARAMETER")
class CrashScreenCopyLog(
    private val clipboard: Clipboard,
    private val text: String,
    private val activity: ComponentActivity,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * setClipEntry suspends, so the toast is shown only after the clip has been handed to the
     * clipboard.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(activity.getString(R.string.crash_log), text)))
        activity.toast(activity.getString(R.string.crash_copied), false)
    }
}
