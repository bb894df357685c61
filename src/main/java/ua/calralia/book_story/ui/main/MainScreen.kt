package ua.calralia.book_story.ui.main

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen

/** The tab host: Library, History and Browse. */
@Parcelize
object MainScreen : Screen, Parcelable {
    @Composable
    override fun Content() {
    }
}
