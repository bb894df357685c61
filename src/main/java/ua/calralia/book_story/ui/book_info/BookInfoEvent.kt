package ua.calralia.book_story.ui.book_info

import android.content.Context
import ua.calralia.book_story.domain.ui.UIText

sealed class BookInfoEvent {
    data class OnShowDialog(val dialog: String) : BookInfoEvent()
    data object OnDismissDialog : BookInfoEvent()
    data class OnActionTitleDialog(val it: String, val context: Context) : BookInfoEvent()
    data class OnActionAuthorDialog(val it: UIText, val context: Context) : BookInfoEvent()
    data class OnActionDescriptionDialog(val it: String?, val context: Context) : BookInfoEvent()
    data class OnActionPathDialog(val it: String, val context: Context) : BookInfoEvent()
    data class OnActionDeleteDialog(val context: Context, val navigate: () -> Unit) : BookInfoEvent()
}
