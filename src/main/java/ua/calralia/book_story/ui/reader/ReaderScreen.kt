package ua.calralia.book_story.ui.reader

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.reader.ReaderLoadingPlaceholder

@Parcelize
data class ReaderScreen(val bookId: Int) : Screen, Parcelable {
    @Composable
    override fun Content() {
        ReaderLoadingPlaceholder()
    }
}
