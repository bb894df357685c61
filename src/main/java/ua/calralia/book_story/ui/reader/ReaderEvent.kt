package ua.calralia.book_story.ui.reader

import androidx.activity.ComponentActivity
import ua.calralia.book_story.domain.reader.ReaderText

sealed class ReaderEvent {
    /** Shows or hides the menu; [fullscreen] hides the system bars with it, [saveCheckpoint] marks the current place. */
    data class OnMenuVisibility(
        val show: Boolean,
        val fullscreen: Boolean,
        val saveCheckpoint: Boolean,
        val activity: ComponentActivity,
    ) : ReaderEvent()

    /** Stores the reading position, restores the system bars, then runs [navigate]. */
    data class OnLeave(val activity: ComponentActivity, val navigate: () -> Unit) : ReaderEvent()

    data class OnScrollToChapter(val chapter: ReaderText.Chapter) : ReaderEvent()

    data object OnShowDrawer : ReaderEvent()

    data object OnDismissDrawer : ReaderEvent()

    data class OnShowSettingsBottomSheet(val show: Boolean) : ReaderEvent()

    /** Scrolls back to the checkpoint set when the menu opened. */
    data object OnRestoreCheckpoint : ReaderEvent()

    /** Hands [selectedText] to a translator app; [translatedText] marks the text read-only there. */
    data class OnOpenTranslator(
        val selectedText: String,
        val translatedText: Boolean,
        val activity: ComponentActivity,
    ) : ReaderEvent()
}
