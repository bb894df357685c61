/*
 * Lays out the reading screen: a column holding a weighted box with the text list and the
 * perception expander, and an optional progress bar below it. The list is wrapped in a selection
 * container whose callbacks show a copy toast or raise translator, share, browser and dictionary
 * events with the selected text. Horizontal swipes turn pages when the gesture setting isn't OFF.
 * The same drag offset also drives the list's pull shift and fade while dragging. A tap on the
 * list runs the menu-visibility action with the current menu and fullscreen flags.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.reader.content.MenuVisibilityAction
import com.lyh.srtt.dkcu.R
import kotlin.math.abs
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.presentation.core.components.common.SelectionContainer
import ua.calralia.book_story.presentation.core.util.LocalActivity
import ua.calralia.book_story.presentation.core.util.toast
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The book's text in a selectable list with page-turning swipes, the perception expander over it
 * and the progress bar under it; a tap outside the paragraphs toggles the menu.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("ReaderLayout")
fun ReaderLayout(
    text: List<ReaderText>,
    listState: LazyListState,
    contentPadding: PaddingValues,
    paragraphHeight: Dp,
    horizontalGesture: ReaderHorizontalGesture,
    horizontalGestureScroll: Float,
    horizontalGestureSensitivity: Float,
    horizontalGestureAlphaAnim: Boolean,
    horizontalGesturePullAnim: Boolean,
    images: Boolean,
    highlightedReadingThickness: FontWeight,
    progress: String,
    progressBar: Boolean,
    progressBarPadding: Dp,
    progressBarAlignment: HorizontalAlignment,
    progressBarFontSize: TextUnit,
    perceptionExpanderPadding: Dp,
    perceptionExpanderThickness: Dp,
    fontColor: Color,
    backgroundColor: Color,
    perceptionExpander: Boolean,
    imagesWidth: Float,
    imagesAlignment: HorizontalAlignment,
    imagesCornersRoundness: Dp,
    imagesColorFilter: ColorFilter?,
    fontFamily: FontWithName,
    fontSize: TextUnit,
    fontThickness: ReaderFontThickness,
    fontStyle: FontStyle,
    textAlignment: ReaderTextAlignment,
    chapterTitleAlignment: ReaderTextAlignment,
    horizontalAlignment: Alignment.Horizontal,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    paragraphIndentation: TextUnit,
    showMenu: Boolean,
    fullscreen: Boolean,
    highlightedReading: Boolean,
    doubleClickTranslation: Boolean,
    onMenuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    onOpenTranslator: (ReaderEvent.OnOpenTranslator) -> Unit,
    onOpenShareApp: (ReaderEvent.OnOpenShareApp) -> Unit,
    onOpenWebBrowser: (ReaderEvent.OnOpenWebBrowser) -> Unit,
    onOpenDictionary: (ReaderEvent.OnOpenDictionary) -> Unit,
) {
    // The activity is passed to the toast, to every reader event and to the tap's menu action.
    val activity = LocalActivity.current
    val density = LocalDensity.current
    // Tied to this composition, so page-turn animations launched by the gesture are cancelled when
    // the screen leaves.
    val scope = rememberCoroutineScope()
    // Horizontal drag in pixels, written by the swipe gesture and read by the list's graphics
    // layer.
    val dragOffset = remember { mutableFloatStateOf(0f) }
    // Page distance in pixels, refreshed at the start of each drag.
    val scrollOffset = remember { mutableFloatStateOf(0f) }
    // Sensitivity 1 gives 10 dp, 0 gives 120 dp and 0.5 gives 65 dp. rememberUpdatedState lets the
    // long-running gesture detector, keyed only on listState and scroll, read the newest value
    // without restarting.
    val swipeThreshold = rememberUpdatedState((10 + 110 * (1 - horizontalGestureSensitivity)).dp)
    // Held as updated state for the same reason: the running detector sees a changed gesture
    // setting at once.
    val reverse = rememberUpdatedState(horizontalGesture == ReaderHorizontalGesture.INVERSE)
    // The string is resolved here in composition, because the toast callback below is not
    // composable.
    val copied = stringResource(R.string.reader_copied)
    Column(Modifier.fillMaxSize().background(backgroundColor)) {
        // weight(1f) gives the text area all the height the progress bar doesn't use.
        Box(Modifier.weight(1f)) {
            SelectionContainer(
                { activity.toast(copied, false) },
                { onOpenTranslator(ReaderEvent.OnOpenTranslator(it, false, activity)) },
                { onOpenShareApp(ReaderEvent.OnOpenShareApp(it, activity)) },
                { onOpenWebBrowser(ReaderEvent.OnOpenWebBrowser(it, activity)) },
                { onOpenDictionary(ReaderEvent.OnOpenDictionary(it, activity)) },
            ) {
                LazyColumn(
                    Modifier.fillMaxSize()
                        .graphicsLayer {
                            // The list trails the finger at a quarter of the drag: 200 px of drag
                            // shifts it 50 px. These reads happen in the layer block, so dragging
                            // redraws without recomposing.
                            if (horizontalGesturePullAnim) translationX = dragOffset.floatValue / 4
                            // Alpha falls with drag distance relative to the width, but never
                            // below 0.5. With a 1000 px width, a 300 px drag gives 0.7 and an 800
                            // px drag gives 0.5.
                            if (horizontalGestureAlphaAnim) alpha = 1f - (abs(dragOffset.floatValue) / size.width).coerceAtMost(0.5f)
                        }
                        .readerHorizontalGesture(
                            horizontalGesture != ReaderHorizontalGesture.OFF, horizontalGestureScroll, listState,
                            dragOffset, scrollOffset, swipeThreshold, reverse, density, scope,
                        )
                        .pointerInput(showMenu, fullscreen) {
                            // The tap detector restarts when showMenu or fullscreen changes, so
                            // each tap builds the menu action with the current flags.
                            detectTapGestures { (MenuVisibilityAction(onMenuVisibility, showMenu, fullscreen, activity, 0) as () -> Unit)() }
                        },
                    listState, contentPadding,
                ) {
                    // With images turned off, an image item stays in the list but emits nothing.
                    // Text is selectable only while the menu is hidden.
                    items(text) { item ->
                        if (images || item !is ReaderText.Image) ReaderLayoutText(
                            activity, showMenu, item, imagesWidth, imagesAlignment, imagesCornersRoundness, imagesColorFilter,
                            fontFamily, fontColor, fontSize, fontThickness, fontStyle, textAlignment, chapterTitleAlignment,
                            horizontalAlignment, letterSpacing, lineHeight, paragraphHeight, paragraphIndentation, fullscreen,
                            highlightedReading, doubleClickTranslation, highlightedReadingThickness, !showMenu,
                            onMenuVisibility, onOpenTranslator,
                        )
                    }
                }
            }
            // Emitted after the list within the box, so the expander is drawn over the text.
            ReaderPerceptionExpander(perceptionExpander, perceptionExpanderPadding, perceptionExpanderThickness, fontColor)
        }
        // The bar's start inset matches the content padding's start side for the current layout
        // direction, so it lines up with the text in both left-to-right and right-to-left layouts.
        if (progressBar) ReaderProgressBar(
            progress, progressBarPadding, progressBarAlignment, fontColor, progressBarFontSize,
            contentPadding.calculateStartPadding(LocalLayoutDirection.current),
        )
    }
}
