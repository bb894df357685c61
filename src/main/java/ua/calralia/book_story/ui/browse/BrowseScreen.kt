package ua.calralia.book_story.ui.browse

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.coroutines.channels.Channel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen

/** The Browse tab: book files in the granted folders. */
@Parcelize
object BrowseScreen : Screen, Parcelable {

    /** A value here makes the screen list the folders again. */
    @IgnoredOnParcel
    val refreshListChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    @Composable
    override fun Content() {
    }
}
