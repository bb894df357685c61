package ua.calralia.book_story.ui.crash

import android.content.Context
import android.os.Parcelable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen

/** Shows the stack trace of the last uncaught exception, stored by the app's crash handler. */
@Parcelize
object CrashScreen : Screen, Parcelable {

    /** The stored trace, or null when the app has not crashed since the log was cleared. */
    fun log(context: Context): String? = prefs(context).getString(LOG, null)

    fun saveLog(context: Context, log: String?) {
        prefs(context).edit().putString(LOG, log).commit()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("crash", Context.MODE_PRIVATE)

    private const val LOG = "log"

    @Composable
    override fun Content() {
        Text("crash")
    }
}
