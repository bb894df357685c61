/*
 * Shows one book. The screen asks ReaderModel to load bookId, reads ReaderModel's state together
 * with MainModel's reader settings, and turns both into the arguments of ReaderContent, whose
 * callbacks go back into ReaderModel.onEvent. Window side effects (keep-screen-on, brightness and
 * orientation) follow the settings while the screen is composed and are undone when it leaves. The
 * padding on each side is the larger of two values: one built from the display cutout, one from
 * the system bars, each by a ReaderScreenPaddingSupplier given the live MainModel state. Settings
 * stored as small numbers are scaled here into dp, sp and font weights.
 */
package ua.calralia.book_story.ui.reader

import android.content.pm.ActivityInfo
import android.os.Parcelable
import android.view.WindowManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.insets.ReaderScreenPaddingSupplier
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.domain.reader.ReaderProgressCount
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.presentation.core.util.LocalActivity
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.reader.ReaderContent
import ua.calralia.book_story.ui.main.MainModel

/** Reads the book [bookId]: its text drawn with the reader settings of [MainModel], which apply at once. */
@Parcelize
data class ReaderScreen(val bookId: Int) : Screen, Parcelable {

    /**
     * The suppression covers the casts of the two padding suppliers to () -> PaddingValues below.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val activity = LocalActivity.current
        val model = hiltViewModel<ReaderModel>()
        val state by model.state.collectAsStateWithLifecycle()
        // Kept as the State object and not only its value, so the padding suppliers and the
        // fast-scroll callback can read the newest settings without being recreated.
        val mainState = hiltViewModel<MainModel>().flow.collectAsStateWithLifecycle()
        val main = mainState.value

        // Sent again whenever bookId changes. ReaderModel skips the load when that book is already
        // open, so re-running this effect keeps the loaded text and position.
        LaunchedEffect(bookId) { model.onEvent(ReaderEvent.OnLoadText(bookId)) }
        // When fullscreen changes, the current menu visibility is sent again so the system bars
        // follow the new setting. saveCheckpoint is false, so the checkpoint stays where it was.
        LaunchedEffect(main.fullscreen) { model.onEvent(ReaderEvent.OnMenuVisibility(model.state.value.showMenu, main.fullscreen, false, activity)) }
        // Keyed on the four settings. Any change runs onDispose first, which undoes all three
        // window changes, and then the new values are applied.
        DisposableEffect(main.keepScreenOn, main.customScreenBrightness, main.screenBrightness, main.screenOrientation) {
            val window = activity.window
            // The flag is only ever added here. Turning the setting off relies on onDispose having
            // already cleared it.
            if (main.keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The attributes are assigned back because editing the returned LayoutParams alone
            // does not update the window. BRIGHTNESS_OVERRIDE_NONE hands brightness back to the
            // system.
            window.attributes = window.attributes.apply {
                screenBrightness = if (main.customScreenBrightness) main.screenBrightness else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
            activity.requestedOrientation = main.screenOrientation.code
            // Clears keep-screen-on, restores system brightness and unlocks orientation, both when
            // the screen leaves and before each re-run.
            onDispose {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }

        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val cutout = WindowInsets.displayCutout
        val bars = WindowInsets.systemBars
        // The derived state is rebuilt only when the insets, density or layout direction change.
        // mainState is passed as State, so reads of it inside the supplier are tracked by
        // derivedStateOf.
        val cutoutPadding by remember(cutout, density, layoutDirection) {
            derivedStateOf(ReaderScreenPaddingSupplier(cutout, density, mainState, layoutDirection, 0) as () -> PaddingValues)
        }
        val barsPadding by remember(bars, density, layoutDirection) {
            derivedStateOf(ReaderScreenPaddingSupplier(bars, density, mainState, layoutDirection, 1) as () -> PaddingValues)
        }
        // The larger inset wins on each side: a 24dp start cutout and a 0dp start bar give 24dp.
        val screenPadding = PaddingValues(
            max(cutoutPadding.calculateStartPadding(layoutDirection), barsPadding.calculateStartPadding(layoutDirection)),
            max(cutoutPadding.calculateTopPadding(), barsPadding.calculateTopPadding()),
            max(cutoutPadding.calculateEndPadding(layoutDirection), barsPadding.calculateEndPadding(layoutDirection)),
            max(cutoutPadding.calculateBottomPadding(), barsPadding.calculateBottomPadding()),
        )
        // With fast-scroll hiding off, the threshold is Float.MAX_VALUE, which no scroll step
        // exceeds, so the callback never runs. With it on, the threshold is 40dp in pixels, for
        // example 120 px at density 3.
        val scrollConnection = remember(main.hideBarsOnFastScroll) {
            ReaderScreenFastScrollConnection(if (main.hideBarsOnFastScroll) 40 * density.density else Float.MAX_VALUE) {
                // Reads model.state and mainState at call time, because the connection is
                // remembered only by hideBarsOnFastScroll and would otherwise hold old values. It
                // acts only while the menu is open.
                if (model.state.value.showMenu) model.onEvent(ReaderEvent.OnMenuVisibility(false, mainState.value.fullscreen, false, activity))
            }
        }

        // Recomputed only when the text list changes. A chapter's position in this list gives the
        // "n / total" label, and a null current chapter gives an empty label.
        val chapters = remember(state.text) { state.text.filterIsInstance<ReaderText.Chapter>() }
        // derivedStateOf recomposes only when the first visible index changes, not on every
        // scrolled pixel. It feeds the "item / total" progress text.
        val firstVisibleIndex by remember(state.listState) { derivedStateOf { state.listState.firstVisibleItemIndex } }
        // Progress is a 0 to 1 fraction shown with one decimal: 0.4567 becomes "45.7%".
        val percent = "%.1f%%".format(state.book.progress * 100)
        val fontColor = state.colorPreset?.fontColor ?: MaterialTheme.colorScheme.onSurface
        val backgroundColor = state.colorPreset?.backgroundColor ?: MaterialTheme.colorScheme.surface
        // Every event callback below is given this same function reference.
        val onEvent = model::onEvent

        // Settings are scaled as they are passed here. A side padding of 5 becomes 15.dp. A
        // highlighted thickness of 2 becomes weight 700. A letter spacing of 5 becomes 0.5.sp.
        // Line height is added to font size, so 16 and 4 give 20.sp. The progress bar shows either
        // the percentage or the first visible item over the item count.
        ReaderContent(
            book = state.book,
            text = state.text,
            progress = percent,
            chapterProgress = state.currentChapter?.let { "${chapters.indexOf(it) + 1} / ${chapters.size}" }.orEmpty(),
            listState = state.listState,
            currentChapter = state.currentChapter,
            nestedScrollConnection = scrollConnection,
            isLoading = state.isLoading,
            showMenu = state.showMenu,
            progressFraction = state.book.progress,
            sidePadding = (main.sidePadding * 3).dp,
            verticalPadding = (main.verticalPadding * 3).dp,
            showDrawer = state.showDrawer,
            errorMessage = state.errorMessage,
            checkpoint = state.checkpoint,
            fullscreen = main.fullscreen,
            showSettings = state.showSettings,
            screenPadding = screenPadding,
            paragraphHeight = main.paragraphHeight.dp,
            horizontalGesture = main.horizontalGesture,
            horizontalGestureScroll = main.horizontalGestureScroll,
            horizontalGestureSensitivity = main.horizontalGestureSensitivity,
            horizontalGestureAlphaAnim = main.horizontalGestureAlphaAnim,
            horizontalGesturePullAnim = main.horizontalGesturePullAnim,
            images = main.images,
            highlightedReadingThickness = FontWeight(500 + 100 * main.highlightedReadingThickness),
            progressBarText = if (main.progressCount == ReaderProgressCount.PERCENTAGE) percent else "${firstVisibleIndex + 1} / ${state.text.size}",
            progressBar = main.progressBar,
            progressBarPadding = main.progressBarPadding.dp,
            progressBarAlignment = main.progressBarAlignment,
            progressBarFontSize = main.progressBarFontSize.sp,
            perceptionExpanderPadding = (main.perceptionExpanderPadding * 4).dp,
            perceptionExpanderThickness = main.perceptionExpanderThickness.dp,
            bottomBarPadding = (main.bottomBarPadding * 3).dp,
            fontColor = fontColor,
            backgroundColor = backgroundColor,
            perceptionExpander = main.perceptionExpander,
            imagesWidth = main.imagesWidth,
            imagesAlignment = main.imagesAlignment,
            imagesCornersRoundness = main.imagesCornersRoundness.dp,
            imagesColorFilter = when (main.imagesColorEffects) {
                // OFF leaves images with no filter.
                ReaderColorEffects.OFF -> null
                // A saturation of 0 draws images in grey.
                ReaderColorEffects.GRAYSCALE -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                // BlendMode.Color keeps each pixel's brightness and takes hue and saturation from
                // the font colour. BACKGROUND does the same with the background colour.
                ReaderColorEffects.FONT -> ColorFilter.tint(fontColor, BlendMode.Color)
                ReaderColorEffects.BACKGROUND -> ColorFilter.tint(backgroundColor, BlendMode.Color)
            },
            fontFamily = FontWithName.byId(main.fontFamily),
            fontSize = main.fontSize.sp,
            fontThickness = main.fontThickness,
            fontStyle = main.fontStyle.style,
            textAlignment = main.textAlignment,
            chapterTitleAlignment = main.chapterTitleAlignment,
            horizontalAlignment = when (main.textAlignment) {
                // JUSTIFY aligns items at the start like START. The justification itself comes
                // from textAlignment.
                ReaderTextAlignment.START, ReaderTextAlignment.JUSTIFY -> Alignment.Start
                ReaderTextAlignment.CENTER -> Alignment.CenterHorizontally
                ReaderTextAlignment.END -> Alignment.End
            },
            letterSpacing = (main.letterSpacing / 10f).sp,
            lineHeight = (main.fontSize + main.lineHeight).sp,
            paragraphIndentation = main.paragraphIndentation.sp,
            highlightedReading = main.highlightedReading,
            doubleClickTranslation = main.doubleClickTranslation,
            onMenuVisibility = onEvent,
            onLeave = onEvent,
            navigateBack = { navigator.pop() },
            onChangeProgress = onEvent,
            onChangeChapter = onEvent,
            onScroll = onEvent,
            onScrollPage = onEvent,
            onRestoreCheckpoint = onEvent,
            onShowDrawer = onEvent,
            onDismissDrawer = onEvent,
            onScrollToChapter = onEvent,
            onShowSettings = onEvent,
            onDismissSettings = onEvent,
            onOpenTranslator = onEvent,
            onOpenShareApp = onEvent,
            onOpenWebBrowser = onEvent,
            onOpenDictionary = onEvent,
            onRetry = { model.onEvent(ReaderEvent.OnLoadText(bookId)) },
        )
    }
}
