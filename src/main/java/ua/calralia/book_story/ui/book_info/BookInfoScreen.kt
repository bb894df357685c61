package ua.calralia.book_story.ui.book_info

import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.data.handlers.CompositeLambda
import app.lambdas.ActionLambda
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.book_info.BookInfoContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/** Book info of [bookId]: edit its fields, delete it, or read it. */
@Parcelize
data class BookInfoScreen(val bookId: Int) : Screen, Parcelable {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val model = hiltViewModel<BookInfoModel, BookInfoModel.Factory>(key = "book_info_$bookId") { it.create(bookId) }
        val state = model.state.collectAsStateWithLifecycle()
        DisposableEffect(Unit, effect = CompositeLambda(model, 15) as DisposableEffectScope.() -> DisposableEffectResult)
        val onEvent: (BookInfoEvent) -> Unit = model::onEvent
        val none: (BookInfoEvent) -> Unit = {}
        BookInfoContent(
            state.value.book, state.value.dialog, null, rememberLazyListState(), false,
            onEvent, onEvent, onEvent, onEvent, onEvent, none, onEvent,
            onEvent, onEvent, onEvent, onEvent, onEvent, onEvent, none,
            none, none, none, none, none, none,
            navigateBack = navigator::pop,
            navigateToReader = ActionLambda(14, state, navigator) as () -> Unit,
            otherAction = {},
        )
    }

    companion object {
        const val TITLE_DIALOG = "title_dialog"
        const val AUTHOR_DIALOG = "author_dialog"
        const val DESCRIPTION_DIALOG = "description_dialog"
        const val PATH_DIALOG = "path_dialog"
        const val DELETE_DIALOG = "delete_dialog"
    }
}
