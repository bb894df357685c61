package ua.calralia.book_story.ui.reader

import androidx.activity.ComponentActivity
import ua.calralia.book_story.domain.reader.ReaderText

sealed class ReaderEvent {
    /** Loads the book [bookId] with its text, at its stored position; nothing when it is already open. */
    data class OnLoadText(val bookId: Int) : ReaderEvent()

    /** Shows or hides the menu; [fullscreen] hides the system bars with it, [saveCheckpoint] marks the current place. */
    data class OnMenuVisibility(
        val show: Boolean,
        val fullscreen: Boolean,
        val saveCheckpoint: Boolean,
        val activity: ComponentActivity,
    ) : ReaderEvent()

    /** Stores the reading position, restores the system bars, then runs [navigate]. */
    data class OnLeave(val activity: ComponentActivity, val navigate: () -> Unit) : ReaderEvent()

    /** The share of the book read, from 0 to 1. */
    data class OnChangeProgress(val progress: Float) : ReaderEvent()

    data class OnChangeChapter(val chapter: ReaderText.Chapter?) : ReaderEvent()

    /** Jumps to the place [progress] (0 to 1) of the book. */
    data class OnScroll(val progress: Float) : ReaderEvent()

    /** Scrolls one screen forward. */
    data object OnScrollPage : ReaderEvent()

    /** Scrolls back to the checkpoint set when the menu opened. */
    data object OnRestoreCheckpoint : ReaderEvent()

    data class OnScrollToChapter(val chapter: ReaderText.Chapter) : ReaderEvent()

    data object OnShowDrawer : ReaderEvent()

    data object OnDismissDrawer : ReaderEvent()

    data object OnShowSettingsBottomSheet : ReaderEvent()

    data object OnDismissBottomSheet : ReaderEvent()

    /** Hands [selectedText] to a translator app; [readOnly] marks the text read-only there. */
    data class OnOpenTranslator(
        val selectedText: String,
        val readOnly: Boolean,
        val activity: ComponentActivity,
    ) : ReaderEvent()

    data class OnOpenShareApp(val text: String, val activity: ComponentActivity) : ReaderEvent()

    data class OnOpenWebBrowser(val text: String, val activity: ComponentActivity) : ReaderEvent()

    data class OnOpenDictionary(val text: String, val activity: ComponentActivity) : ReaderEvent()
}
