package ua.calralia.book_story.ui.history

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.coroutines.channels.Channel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen

@Parcelize
object HistoryScreen : Screen, Parcelable {

    /** Ids of opened books; the history records each. */
    @IgnoredOnParcel
    @JvmField
    val openedBookChannel: Channel<Int> = Channel(Channel.UNLIMITED)

    @Composable
    override fun Content() {
    }
}
