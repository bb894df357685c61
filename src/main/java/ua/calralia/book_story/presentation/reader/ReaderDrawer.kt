/*
 * Shows the chapter drawer: a dimmed scrim and a 300 dp panel with the book title, a progress bar
 * and a lazy list of chapter rows. It also holds the helper that folds the book's flat text list
 * into top-level chapters, each carrying the nested chapters that follow it. ReaderDrawer copies
 * that result into a mutable state list, and each entry's expansion flag decides whether its
 * nested rows are drawn. The back button, a tap on the scrim and the end of a drag on the panel
 * all dismiss through the same onDismissDrawer callback. A horizontal drag offset, kept in
 * remembered state, sets where the panel sits.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import app.data.handlers.ActionCallback
import app.lambdas.ActionLambda
import app.ui.screens.DrawOverlayOffsetLambda
import ua.calralia.book_story.domain.reader.ExpandableChapter
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawerTitleItem
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The chapters: a tap jumps to one and closes the drawer; chapters with nested ones expand. The
 * panel closes by a tap beside it, back, or a swipe to the left.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReaderDrawer(
    title: String,
    chapters: List<ExpandableChapter>,
    currentChapter: ReaderText.Chapter?,
    progress: Float,
    onScrollToChapter: (ReaderEvent.OnScrollToChapter) -> Unit,
    onDismissDrawer: (ReaderEvent.OnDismissDrawer) -> Unit,
) {
    // A snapshot state list, so replacing an entry (for example with a toggled expansion flag)
    // recomposes the rows that read it. Because it is keyed on chapters, a new chapters list
    // rebuilds it and drops any expansion done here.
    val list = remember(chapters) { chapters.toMutableStateList() }
    val density = LocalDensity.current
    val dragOffset = remember { mutableFloatStateOf(0f) }
    // derivedStateOf recomputes the panel's Dp offset only when the state it reads changes. The
    // offset is computed from density and dragOffset.
    val offset = remember { derivedStateOf(ActionLambda(12, density, dragOffset) as () -> Dp) }
    // One dismiss action shared by the back handler, the scrim's click and the drag's end handler.
    val dismiss = { onDismissDrawer(ReaderEvent.OnDismissDrawer) }
    BackHandler(onBack = dismiss)
    // Full-screen scrim of black at 32 % alpha. Because it is clickable, a tap that reaches it
    // dismisses the drawer.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).clickable(onClick = dismiss))
    // The panel takes the lambda form of offset, fed with the derived offset state, so the moving
    // panel is repositioned from that state during placement.
    Column(
        Modifier.fillMaxHeight().width(300.dp)
            .offset(DrawOverlayOffsetLambda(offset, 1) as Density.() -> IntOffset)
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .statusBarsPadding()
            .pointerInput(Unit) {
                // Drag deltas are consumed so they don't reach content underneath. On release, the
                // end handler receives this pointer scope, dragOffset and dismiss.
                detectHorizontalDragGestures(onDragEnd = ActionCallback(6, this, dragOffset, dismiss) as () -> Unit) { change, amount ->
                    change.consume()
                    // Only leftward travel is kept. From -40 px, a +60 px drag gives 20, which is
                    // clamped to 0, so the panel can't be pulled past its resting place.
                    dragOffset.floatValue = (dragOffset.floatValue + amount).coerceAtMost(0f)
                }
            },
    ) {
        ModalDrawerTitleItem(Modifier, title)
        // The indicator reads progress through a lambda and expects a value from 0f to 1f.
        LinearProgressIndicator({ progress }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        LazyColumn {
            // Items have no keys, so rows are identified by position in list.
            items(list) { chapter ->
                ChapterRow(chapter.parent, 16.dp, chapter.parent == currentChapter, ActionCallback(1, onScrollToChapter, chapter, onDismissDrawer) as () -> Unit) {
                    // Only entries with nested chapters (non-null content) get the expand button.
                    // Its handler is built from list and this entry.
                    if (chapter.content != null) IconButton(ActionLambda(8, list, chapter) as () -> Unit) {
                        // The arrow points up while the entry is expanded and down while it is
                        // collapsed.
                        Icon(if (chapter.isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, stringResource(R.string.reader_expand))
                    }
                }
                // Nested rows are emitted inside the parent's lazy item, so the parent and its
                // children form a single list item.
                if (chapter.isExpanded) chapter.content?.forEach { nested ->
                    val item = ExpandableChapter(nested, false, null)
                    // The nested chapter is wrapped in a fresh entry so it can go through the same
                    // kind of click handler as a top-level one. It is indented 32 dp instead of
                    // 16, highlighted when it equals currentChapter, and has an empty end slot.
                    ChapterRow(nested, 32.dp, nested == currentChapter, ActionCallback(1, onScrollToChapter, item, onDismissDrawer) as () -> Unit) {}
                }
            }
        }
    }
}

/**
 * A full-width clickable row: the title takes the remaining width through weight(1f), with the end
 * slot after it.
 */
@Composable
private fun ChapterRow(chapter: ReaderText.Chapter, indent: Dp, current: Boolean, onClick: () -> Unit, end: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = indent, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            chapter.title, Modifier.weight(1f).padding(vertical = 12.dp),
            color = if (current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
        end()
    }
}

/** The drawer's chapters: each top-level chapter with the nested chapters that follow it. */
fun List<ReaderText>.toExpandableChapters(): List<ExpandableChapter> {
    // Builds entries in reading order. Non-chapter items are ignored.
    val result = mutableListOf<ExpandableChapter>()
    for (chapter in filterIsInstance<ReaderText.Chapter>()) {
        val last = result.lastOrNull()
        // A nested chapter joins the content of the latest entry; orEmpty covers an entry that has
        // no content yet. A nested chapter with nothing before it falls to the else branch and
        // becomes its own entry. Example: [A, text, a1 (nested), a2 (nested), B] becomes [A with
        // [a1, a2], B].
        if (chapter.nested && last != null) result[result.lastIndex] = last.copy(content = last.content.orEmpty() + chapter)
        else result += ExpandableChapter(chapter, false, null)
    }
    return result
}
