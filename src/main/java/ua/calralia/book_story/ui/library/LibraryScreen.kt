package ua.calralia.book_story.ui.library

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen

@Parcelize
object LibraryScreen : Screen, Parcelable {
    @Composable
    override fun Content() {
    }
}
