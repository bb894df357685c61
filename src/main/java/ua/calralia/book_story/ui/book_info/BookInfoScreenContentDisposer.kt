package ua.calralia.book_story.ui.book_info

import androidx.compose.runtime.DisposableEffectResult

/** Leaving Book info closes its open dialog. */
class BookInfoScreenContentDisposer(private val model: BookInfoModel) : DisposableEffectResult {
    override fun dispose() = model.onEvent(BookInfoEvent.OnDismissDialog)
}
