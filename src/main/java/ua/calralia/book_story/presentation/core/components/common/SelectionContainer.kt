/*
 * Hooks a custom TextToolbar into Compose's text selection, so that a popup row of actions appears
 * above the selection instead of the system menu. The toolbar object only records the selection's
 * rect and copy callback in state. A non-null callback means the menu is shown, and hide clears
 * it. Every button runs that callback first, and the non-copy actions then read the clipboard.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R

/**
 * Text selection with the app's own menu: copy, then actions that get the selected text
 * (translate, share, web search, dictionary).
 */
@Composable
fun SelectionContainer(
    onCopyRequested: () -> Unit,
    onTranslateRequested: (String) -> Unit,
    onShareRequested: (String) -> Unit,
    onWebSearchRequested: (String) -> Unit,
    onDictionaryRequested: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // Read here so the popup buttons can fetch what the copy callback placed on the clipboard.
    val clipboard = LocalClipboardManager.current
    // Holds the copy callback from the last showMenu. This value decides both what status reports
    // and whether the popup is drawn.
    var copy by remember { mutableStateOf<(() -> Unit)?>(null) }
    var anchor by remember { mutableStateOf(Rect.Zero) }
    // Remembered so the same toolbar instance outlives recomposition. Its members read and write
    // the state above, so showMenu and hide recompose this function.
    val toolbar = remember {
        object : TextToolbar {
            override val status get() = if (copy != null) TextToolbarStatus.Shown else TextToolbarStatus.Hidden
            override fun hide() { copy = null }
            /**
             * The paste, cut and select-all callbacks are ignored, so the popup offers only
             * copy-based actions.
             */
            override fun showMenu(
                rect: Rect, onCopyRequested: (() -> Unit)?, onPasteRequested: (() -> Unit)?,
                onCutRequested: (() -> Unit)?, onSelectAllRequested: (() -> Unit)?,
            ) { anchor = rect; copy = onCopyRequested }
        }
    }
    // The toolbar is provided only to this container's content, so selections elsewhere keep the
    // default menu.
    CompositionLocalProvider(LocalTextToolbar provides toolbar) {
        androidx.compose.foundation.text.selection.SelectionContainer(content = content)
    }
    // Returns before drawing the popup when no menu has been requested, for example after hide()
    // sets copy to null.
    val onCopy = copy ?: return
    /** Copies the selection (which closes it) and hands the copied text to [action]. */
    fun withText(action: (String) -> Unit) = { onCopy(); action(clipboard.getText()?.text.orEmpty()) }
    // The offset is in pixels from the parent layout. A selection with left 40 and top 300 puts
    // the popup at (40, 140).
    Popup(offset = IntOffset(anchor.left.toInt(), anchor.top.toInt() - 160)) {
        Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 4.dp, shadowElevation = 4.dp) {
            Row {
                // Copy runs the selection's callback and then onCopyRequested, which receives no
                // text.
                TextButton(onClick = { onCopy(); onCopyRequested() }) { Text(stringResource(android.R.string.copy)) }
                // If the clipboard holds no text, the action receives an empty string.
                TextButton(onClick = withText(onTranslateRequested)) { Text(stringResource(R.string.selection_translate)) }
                TextButton(onClick = withText(onShareRequested)) { Text(stringResource(R.string.selection_share)) }
                TextButton(onClick = withText(onWebSearchRequested)) { Text(stringResource(R.string.selection_web_search)) }
                TextButton(onClick = withText(onDictionaryRequested)) { Text(stringResource(R.string.selection_dictionary)) }
            }
        }
    }
}
