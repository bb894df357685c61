/*
 * Events that each carry their own reducer: a pure function from the current MainState to a new
 * one, built with copy so every other field stays as it was. MainModel applies the reducer
 * atomically to its state flow, then saves the result. OnChangeLanguage is the exception, handled
 * there by a separate function. Most events set one field to the given value, while the two list
 * events toggle an entry.
 */
package ua.calralia.book_story.ui.main

import ua.calralia.book_story.domain.browse.display.BrowseLayout
import ua.calralia.book_story.domain.browse.display.BrowseSortOrder
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.domain.reader.ReaderFontStyle
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderProgressCount
import ua.calralia.book_story.domain.reader.ReaderScreenOrientation
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.theme.DarkTheme
import ua.calralia.book_story.ui.theme.PureDark
import ua.calralia.book_story.ui.theme.Theme
import ua.calralia.book_story.ui.theme.ThemeContrast

/** A change of one [MainState] field; [reduce] applies it. */
sealed class MainEvent(val reduce: (MainState) -> MainState) {
    /**
     * MainModel updates the state for this event through its own lambda instead of this reducer,
     * and also sets the AppCompat application locales from language.
     */
    data class OnChangeLanguage(val language: String) : MainEvent({ it.copy(appLanguage = language) })
    /**
     * MainScreen pushes HelpScreen while this is true and the settings are loaded, so sending
     * false stops that.
     */
    data class OnChangeShowStartScreen(val show: Boolean) : MainEvent({ it.copy(showStartScreen = show) })

    /** Pins [path], or unpins it when pinned. */
    data class OnChangeBrowsePinnedPaths(val path: String) :
        MainEvent({ it.copy(browsePinnedPaths = it.browsePinnedPaths.toggle(path)) })

    /** Adds [item] to the included file types, or removes it when included. */
    data class OnChangeBrowseIncludedFilterItems(val item: String) :
        MainEvent({ it.copy(browseIncludedFilterItems = it.browseIncludedFilterItems.toggle(item)) })

    /**
     * From here on, each event replaces one field with the given value and ignores the old one.
     * Sending the same event twice therefore gives the same state as sending it once. Values are
     * stored as given, with no range check in the reducer.
     */
    data class OnChangeDoublePressExit(val value: Boolean) : MainEvent({ it.copy(doublePressExit = value) })
    data class OnChangeTheme(val value: Theme) : MainEvent({ it.copy(theme = value) })
    data class OnChangeDarkTheme(val value: DarkTheme) : MainEvent({ it.copy(darkTheme = value) })
    data class OnChangePureDark(val value: PureDark) : MainEvent({ it.copy(pureDark = value) })
    data class OnChangeAbsoluteDark(val value: Boolean) : MainEvent({ it.copy(absoluteDark = value) })
    data class OnChangeThemeContrast(val value: ThemeContrast) : MainEvent({ it.copy(themeContrast = value) })
    data class OnChangeFastColorPresetChange(val value: Boolean) : MainEvent({ it.copy(fastColorPresetChange = value) })
    data class OnChangeBrowseLayout(val value: BrowseLayout) : MainEvent({ it.copy(browseLayout = value) })
    /**
     * For example, OnChangeBrowseGridSize(3) on the default state turns browseGridSize 0 into 3.
     */
    data class OnChangeBrowseGridSize(val value: Int) : MainEvent({ it.copy(browseGridSize = value) })
    data class OnChangeBrowseSortOrder(val value: BrowseSortOrder) : MainEvent({ it.copy(browseSortOrder = value) })
    data class OnChangeBrowseSortOrderDescending(val value: Boolean) : MainEvent({ it.copy(browseSortOrderDescending = value) })
    data class OnChangeFontFamily(val value: String) : MainEvent({ it.copy(fontFamily = value) })
    /**
     * OnChangeFontSize(18) on a default state gives fontSize 18, while lineHeight stays 4 and
     * sidePadding stays 6, since copy touches only fontSize.
     */
    data class OnChangeFontSize(val value: Int) : MainEvent({ it.copy(fontSize = value) })
    data class OnChangeFontStyle(val value: ReaderFontStyle) : MainEvent({ it.copy(fontStyle = value) })
    data class OnChangeFontThickness(val value: ReaderFontThickness) : MainEvent({ it.copy(fontThickness = value) })
    data class OnChangeLetterSpacing(val value: Int) : MainEvent({ it.copy(letterSpacing = value) })
    data class OnChangeTextAlignment(val value: ReaderTextAlignment) : MainEvent({ it.copy(textAlignment = value) })
    data class OnChangeLineHeight(val value: Int) : MainEvent({ it.copy(lineHeight = value) })
    data class OnChangeParagraphHeight(val value: Int) : MainEvent({ it.copy(paragraphHeight = value) })
    data class OnChangeParagraphIndentation(val value: Int) : MainEvent({ it.copy(paragraphIndentation = value) })
    /**
     * Shares the ReaderTextAlignment type with textAlignment but writes only
     * chapterTitleAlignment.
     */
    data class OnChangeChapterTitleAlignment(val value: ReaderTextAlignment) : MainEvent({ it.copy(chapterTitleAlignment = value) })
    data class OnChangeSidePadding(val value: Int) : MainEvent({ it.copy(sidePadding = value) })
    data class OnChangeVerticalPadding(val value: Int) : MainEvent({ it.copy(verticalPadding = value) })
    data class OnChangeCutoutPadding(val value: Boolean) : MainEvent({ it.copy(cutoutPadding = value) })
    data class OnChangeBottomBarPadding(val value: Int) : MainEvent({ it.copy(bottomBarPadding = value) })
    data class OnChangeImages(val value: Boolean) : MainEvent({ it.copy(images = value) })
    /**
     * A Float setting whose default in MainState is 0.8f; the reducer passes the value through
     * unchanged.
     */
    data class OnChangeImagesWidth(val value: Float) : MainEvent({ it.copy(imagesWidth = value) })
    data class OnChangeImagesAlignment(val value: HorizontalAlignment) : MainEvent({ it.copy(imagesAlignment = value) })
    data class OnChangeImagesCornersRoundness(val value: Int) : MainEvent({ it.copy(imagesCornersRoundness = value) })
    data class OnChangeImagesColorEffects(val value: ReaderColorEffects) : MainEvent({ it.copy(imagesColorEffects = value) })
    data class OnChangeProgressBar(val value: Boolean) : MainEvent({ it.copy(progressBar = value) })
    data class OnChangeProgressBarPadding(val value: Int) : MainEvent({ it.copy(progressBarPadding = value) })
    /**
     * Writes only progressBarAlignment; imagesAlignment has the same HorizontalAlignment type and
     * its own event.
     */
    data class OnChangeProgressBarAlignment(val value: HorizontalAlignment) : MainEvent({ it.copy(progressBarAlignment = value) })
    data class OnChangeProgressBarFontSize(val value: Int) : MainEvent({ it.copy(progressBarFontSize = value) })
    data class OnChangeProgressCount(val value: ReaderProgressCount) : MainEvent({ it.copy(progressCount = value) })
    data class OnChangeFullscreen(val value: Boolean) : MainEvent({ it.copy(fullscreen = value) })
    data class OnChangeKeepScreenOn(val value: Boolean) : MainEvent({ it.copy(keepScreenOn = value) })
    data class OnChangeHideBarsOnFastScroll(val value: Boolean) : MainEvent({ it.copy(hideBarsOnFastScroll = value) })
    /**
     * The gesture mode and its scroll, sensitivity and animation settings below are separate
     * fields, so switching the mode off keeps their values.
     */
    data class OnChangeHorizontalGesture(val value: ReaderHorizontalGesture) : MainEvent({ it.copy(horizontalGesture = value) })
    data class OnChangeHorizontalGestureScroll(val value: Float) : MainEvent({ it.copy(horizontalGestureScroll = value) })
    data class OnChangeHorizontalGestureSensitivity(val value: Float) : MainEvent({ it.copy(horizontalGestureSensitivity = value) })
    data class OnChangeHorizontalGestureAlphaAnim(val value: Boolean) : MainEvent({ it.copy(horizontalGestureAlphaAnim = value) })
    data class OnChangeHorizontalGesturePullAnim(val value: Boolean) : MainEvent({ it.copy(horizontalGesturePullAnim = value) })
    data class OnChangeHighlightedReading(val value: Boolean) : MainEvent({ it.copy(highlightedReading = value) })
    data class OnChangeHighlightedReadingThickness(val value: Int) : MainEvent({ it.copy(highlightedReadingThickness = value) })
    data class OnChangePerceptionExpander(val value: Boolean) : MainEvent({ it.copy(perceptionExpander = value) })
    data class OnChangePerceptionExpanderPadding(val value: Int) : MainEvent({ it.copy(perceptionExpanderPadding = value) })
    data class OnChangePerceptionExpanderThickness(val value: Int) : MainEvent({ it.copy(perceptionExpanderThickness = value) })
    data class OnChangeCustomScreenBrightness(val value: Boolean) : MainEvent({ it.copy(customScreenBrightness = value) })
    /**
     * customScreenBrightness and screenBrightness are separate fields, so changing one leaves the
     * other as it was.
     */
    data class OnChangeScreenBrightness(val value: Float) : MainEvent({ it.copy(screenBrightness = value) })
    data class OnChangeScreenOrientation(val value: ReaderScreenOrientation) : MainEvent({ it.copy(screenOrientation = value) })
    data class OnChangeDoubleClickTranslation(val value: Boolean) : MainEvent({ it.copy(doubleClickTranslation = value) })
}

/**
 * Toggles membership: it removes the first occurrence when present and otherwise appends at the
 * end. For example, [a, b].toggle(a) gives [b], and [a, b].toggle(c) gives [a, b, c]. A list
 * holding a twice would keep one a after a toggle.
 */
private fun List<String>.toggle(item: String) = if (item in this) this - item else this + item
