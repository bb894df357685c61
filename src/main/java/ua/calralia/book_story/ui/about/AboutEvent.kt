package ua.calralia.book_story.ui.about

import android.content.Context

sealed class AboutEvent {
    data class OnNavigateToBrowserPage(val url: String, val context: Context) : AboutEvent()
}
