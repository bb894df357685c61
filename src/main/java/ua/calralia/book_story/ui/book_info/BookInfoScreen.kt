package ua.calralia.book_story.ui.book_info

import android.os.Parcelable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen

@Parcelize
data class BookInfoScreen(val bookId: Int) : Screen, Parcelable {

    @Composable
    override fun Content() {
        val model = hiltViewModel<BookInfoModel, BookInfoModel.Factory>(key = "book_info_$bookId") { it.create(bookId) }
        val state by model.state.collectAsStateWithLifecycle()
        Text(state.book.title)
    }

    companion object {
        const val TITLE_DIALOG = "title_dialog"
        const val AUTHOR_DIALOG = "author_dialog"
        const val DESCRIPTION_DIALOG = "description_dialog"
        const val PATH_DIALOG = "path_dialog"
        const val DELETE_DIALOG = "delete_dialog"
    }
}
