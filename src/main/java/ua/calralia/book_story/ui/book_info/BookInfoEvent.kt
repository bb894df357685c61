package ua.calralia.book_story.ui.book_info

import android.content.Context
import ua.calralia.book_story.domain.ui.UIText

sealed class BookInfoEvent {
    data class OnShowDialog(val dialog: String) : BookInfoEvent()
    data object OnDismissDialog : BookInfoEvent()
    data class OnActionTitleDialog(val title: String, val context: Context) : BookInfoEvent()
    data class OnActionAuthorDialog(val author: UIText, val context: Context) : BookInfoEvent()
    data class OnActionDescriptionDialog(val description: String?, val context: Context) : BookInfoEvent()
    data class OnActionPathDialog(val path: String, val context: Context) : BookInfoEvent()
    data class OnActionDeleteDialog(val context: Context, val navigate: () -> Unit) : BookInfoEvent()
}
