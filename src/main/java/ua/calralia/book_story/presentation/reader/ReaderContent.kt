/*
 * Composes the whole reading screen inside one Box. It holds the text area (a loading placeholder,
 * an error placeholder with retry, or ReaderLayout), then the top and bottom menus, the chapters
 * drawer and the settings sheet, drawn in that order so later parts sit on top. The caller owns
 * all the state. This function reads listState to derive the reading position, the current
 * chapter, the checkpoint direction and whether the scroll button shows, and it reports the
 * position and chapter back through OnChangeProgress and OnChangeChapter. Menu, drawer and sheet
 * visibility arrive as flags, and every control only dispatches a ReaderEvent. Both system back
 * and the top bar's back arrow leave through a ReaderLeaveAction built from onLeave, the activity
 * and navigateBack.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.lambdas.ActionLambda
import app.lambdas.StateInitializer
import app.reader.content.ReaderLeaveAction
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.domain.util.Direction
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.presentation.core.components.placeholder.ErrorPlaceholder
import ua.calralia.book_story.presentation.core.util.LocalActivity
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The reader: the text (ReaderLayout) under the menu (top bar: back, chapters, settings; bottom
 * bar: progress, checkpoint arrow, scroll button, seek slider), the chapters drawer and the
 * settings sheet. Reports the position and chapter as the text scrolls.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("ReaderContent")
fun ReaderContent(
    book: Book,
    text: List<ReaderText>,
    progress: String,
    chapterProgress: String,
    listState: LazyListState,
    currentChapter: ReaderText.Chapter?,
    nestedScrollConnection: NestedScrollConnection,
    isLoading: Boolean,
    showMenu: Boolean,
    progressFraction: Float,
    sidePadding: Dp,
    verticalPadding: Dp,
    showDrawer: Boolean,
    errorMessage: UIText?,
    checkpoint: Checkpoint,
    fullscreen: Boolean,
    showSettings: Boolean,
    screenPadding: PaddingValues,
    paragraphHeight: Dp,
    horizontalGesture: ReaderHorizontalGesture,
    horizontalGestureScroll: Float,
    horizontalGestureSensitivity: Float,
    horizontalGestureAlphaAnim: Boolean,
    horizontalGesturePullAnim: Boolean,
    images: Boolean,
    highlightedReadingThickness: FontWeight,
    progressBarText: String,
    progressBar: Boolean,
    progressBarPadding: Dp,
    progressBarAlignment: HorizontalAlignment,
    progressBarFontSize: TextUnit,
    perceptionExpanderPadding: Dp,
    perceptionExpanderThickness: Dp,
    bottomBarPadding: Dp,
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
    highlightedReading: Boolean,
    doubleClickTranslation: Boolean,
    onMenuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    onLeave: (ReaderEvent.OnLeave) -> Unit,
    navigateBack: (Any?) -> Any?,
    onChangeProgress: (ReaderEvent.OnChangeProgress) -> Unit,
    onChangeChapter: (ReaderEvent.OnChangeChapter) -> Unit,
    onScroll: (ReaderEvent.OnScroll) -> Unit,
    onScrollPage: (ReaderEvent.OnScrollPage) -> Unit,
    onRestoreCheckpoint: (ReaderEvent.OnRestoreCheckpoint) -> Unit,
    onShowDrawer: (ReaderEvent.OnShowDrawer) -> Unit,
    onDismissDrawer: (ReaderEvent.OnDismissDrawer) -> Unit,
    onScrollToChapter: (ReaderEvent.OnScrollToChapter) -> Unit,
    onShowSettings: (ReaderEvent.OnShowSettingsBottomSheet) -> Unit,
    onDismissSettings: (ReaderEvent.OnDismissBottomSheet) -> Unit,
    onOpenTranslator: (ReaderEvent.OnOpenTranslator) -> Unit,
    onOpenShareApp: (ReaderEvent.OnOpenShareApp) -> Unit,
    onOpenWebBrowser: (ReaderEvent.OnOpenWebBrowser) -> Unit,
    onOpenDictionary: (ReaderEvent.OnOpenDictionary) -> Unit,
    onRetry: () -> Unit,
) {
    // The current activity is passed into both leave actions below.
    val activity = LocalActivity.current
    // System back goes through ReaderBackHandler, which also dismisses the drawer. The top bar's
    // back arrow builds its own ReaderLeaveAction from the same three values.
    ReaderBackHandler(ReaderLeaveAction(onLeave, activity, navigateBack, 0) as () -> Unit, onDismissDrawer)

    // The chapter list for the drawer is rebuilt only when the text list changes, not on every
    // scroll.
    val chapters = remember(text) { text.toExpandableChapters() }
    // Wrapping the index in derivedStateOf means that readers of firstVisible are invalidated only
    // when the index changes, not on every scrolled pixel.
    val firstVisible = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex } }
    // Position is the first visible index divided by the item count. Once the list can no longer
    // scroll forward, it is 1, so the last screen counts as finished even when its top item is
    // mid-list. Example: 200 items with item 50 at the top give 0.25. coerceAtLeast(1) keeps the
    // division defined when text is empty.
    val position by remember(listState, text) {
        derivedStateOf { if (!listState.canScrollForward) 1f else firstVisible.value / text.size.coerceAtLeast(1).toFloat() }
    }
    // The chapter is the last Chapter item at or before the first visible index, or null when no
    // chapter heading comes before it. Example: headings at 0 and 40, with item 55 at the top,
    // give the heading at 40.
    val chapter by remember(listState, text) {
        derivedStateOf { text.take(firstVisible.value + 1).lastOrNull { it is ReaderText.Chapter } as ReaderText.Chapter? }
    }
    // Nothing is reported while text is empty. An empty list cannot scroll forward, so its
    // position would otherwise be reported as 1.
    if (text.isNotEmpty()) {
        // Each effect restarts when its value changes, so every new position and chapter is sent
        // once, including the first value after text arrives.
        LaunchedEffect(position) { onChangeProgress(ReaderEvent.OnChangeProgress(position)) }
        LaunchedEffect(chapter) { onChangeChapter(ReaderEvent.OnChangeChapter(chapter)) }
    }
    // Re-created when checkpoint changes. The derived state also follows firstVisible, and its
    // value picks the checkpoint arrow in the bottom bar.
    val direction by remember(checkpoint) { derivedStateOf(ActionLambda(6, checkpoint, firstVisible) as () -> Direction) }
    // Computed at once rather than as derived state, so it changes only with checkpoint or text.
    // It sets the width fraction of the line under the slider.
    val checkpointFraction = remember(checkpoint, text) { ActionLambda(7, checkpoint, text)() as Float }
    // One remembered state holds the latest showMenu. Its value is overwritten on every
    // recomposition, so the derived state below reads the current flag without being rebuilt.
    val menuShown = remember(StateInitializer(0) as () -> MutableState<Boolean>).apply { value = showMenu }
    // Remembered per listState; its value decides whether the scroll-page button appears.
    val showScrollButton by remember(listState) { derivedStateOf(ActionLambda(13, listState, menuShown) as () -> Boolean) }
    val density = LocalDensity.current
    val navigationBars = WindowInsets.navigationBars
    // Recomputed when the navigation-bar insets or the density change; its value chooses the
    // bottom bar's padding below.
    val navigationBar by remember(navigationBars, density) { derivedStateOf(ActionLambda(4, navigationBars, density) as () -> Boolean) }

    // The nested scroll connection sits on the outer Box, so scrolls from the text inside reach
    // the caller's connection.
    Box(Modifier.fillMaxSize().background(backgroundColor).nestedScroll(nestedScrollConnection)) {
        // Loading takes precedence over an error, and either one replaces the text entirely.
        when {
            isLoading -> ReaderLoadingPlaceholder()
            // Shows the error text with a warning icon; the retry button only calls onRetry.
            errorMessage != null -> ErrorPlaceholder(
                Modifier.fillMaxSize(), errorMessage.asString(), rememberVectorPainter(Icons.Default.Warning),
                stringResource(R.string.reader_retry), onRetry,
            )
            else -> {
                val layoutDirection = LocalLayoutDirection.current
                // Start and end padding follow the layout direction, so in right-to-left layouts
                // start is the right edge. Example: a 24dp screen inset plus 16dp side padding
                // gives 40dp on each side.
                ReaderLayout(
                    text, listState,
                    PaddingValues(
                        start = screenPadding.calculateStartPadding(layoutDirection) + sidePadding,
                        top = screenPadding.calculateTopPadding() + verticalPadding,
                        end = screenPadding.calculateEndPadding(layoutDirection) + sidePadding,
                        bottom = screenPadding.calculateBottomPadding() + verticalPadding,
                    ),
                    paragraphHeight, horizontalGesture, horizontalGestureScroll, horizontalGestureSensitivity,
                    horizontalGestureAlphaAnim, horizontalGesturePullAnim, images, highlightedReadingThickness,
                    progressBarText, progressBar, progressBarPadding, progressBarAlignment, progressBarFontSize,
                    perceptionExpanderPadding, perceptionExpanderThickness, fontColor, backgroundColor, perceptionExpander,
                    imagesWidth, imagesAlignment, imagesCornersRoundness, imagesColorFilter, fontFamily, fontSize,
                    fontThickness, fontStyle, textAlignment, chapterTitleAlignment, horizontalAlignment, letterSpacing,
                    lineHeight, paragraphIndentation, showMenu, fullscreen, highlightedReading, doubleClickTranslation,
                    onMenuVisibility, onOpenTranslator, onOpenShareApp, onOpenWebBrowser, onOpenDictionary,
                )
            }
        }
        // The top menu slides in from one full height above and back out, following showMenu.
        AnimatedVisibility(showMenu, Modifier.align(Alignment.TopCenter), slideInVertically { -it }, slideOutVertically { -it }) {
            Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
                Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
                    // Leaves the reader; unlike system back, this path sends no drawer dismissal.
                    IconButton(ReaderLeaveAction(onLeave, activity, navigateBack, 1) as () -> Unit) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigator_back))
                    }
                    Column(Modifier.weight(1f)) {
                        Text(book.title, style = MaterialTheme.typography.titleMedium, maxLines = 1)
                        // The subtitle uses the currentChapter passed in, not the chapter derived
                        // above; that one is only reported.
                        currentChapter?.let { Text(it.title, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
                    }
                    IconButton({ onShowDrawer(ReaderEvent.OnShowDrawer) }) {
                        Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.reader_chapters))
                    }
                    IconButton({ onShowSettings(ReaderEvent.OnShowSettingsBottomSheet) }) {
                        Icon(Icons.Default.Settings, stringResource(R.string.reader_settings))
                    }
                }
            }
        }
        // The bottom menu slides up from below, driven by the same showMenu flag as the top one.
        AnimatedVisibility(showMenu, Modifier.align(Alignment.BottomCenter), slideInVertically { it }, slideOutVertically { it }) {
            Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
                // When navigationBar is true, the column pads for the system navigation bar;
                // otherwise it pads by bottomBarPadding.
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        .then(if (navigationBar) Modifier.navigationBarsPadding() else Modifier.padding(bottom = bottomBarPadding)),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // progress and chapterProgress arrive as ready-made strings and are shown
                        // as given.
                        Text(progress)
                        Text(chapterProgress, Modifier.weight(1f).padding(start = 12.dp), style = MaterialTheme.typography.bodySmall)
                        IconButton({ onRestoreCheckpoint(ReaderEvent.OnRestoreCheckpoint) }) {
                            // START shows an up arrow, END a down arrow and NEUTRAL a place
                            // marker. Whatever the icon, a tap sends OnRestoreCheckpoint.
                            Icon(
                                when (direction) {
                                    Direction.START -> Icons.Default.KeyboardArrowUp
                                    Direction.END -> Icons.Default.KeyboardArrowDown
                                    Direction.NEUTRAL -> Icons.Default.Place
                                },
                                stringResource(R.string.reader_checkpoint),
                            )
                        }
                        // The page-scroll button is composed only while showScrollButton is true.
                        if (showScrollButton) IconButton({ onScrollPage(ReaderEvent.OnScrollPage) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.reader_scroll_page))
                        }
                    }
                    // The slider shows progressFraction in its default 0 to 1 range and sends each
                    // dragged value as OnScroll. The thumb stays where it is until the caller
                    // passes a new progressFraction.
                    Slider(progressFraction, { onScroll(ReaderEvent.OnScroll(it)) })
                    // A 2dp line under the slider spans checkpointFraction of the width; for
                    // example, 0.3 fills 30% of it.
                    Box(
                        Modifier.fillMaxWidth(checkpointFraction).height(2.dp).background(MaterialTheme.colorScheme.primary),
                    )
                }
            }
        }
        // The drawer receives the chapter list built above, plus the current chapter and progress
        // to mark the reader's place.
        if (showDrawer) ReaderDrawer(book.title, chapters, currentChapter, progressFraction, onScrollToChapter, onDismissDrawer)
        // Called on every pass; the sheet itself returns early when showSettings is false.
        ReaderBottomSheet(book.title, showSettings, onDismissSettings, onShowDrawer)
    }
}
