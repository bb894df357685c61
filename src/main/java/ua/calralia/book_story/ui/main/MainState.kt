/*
 * Holds every user setting in one immutable, serializable value. MainModel stores it as a single
 * JSON string, and MainEvent changes it one field at a time. Defaults come from the constructor,
 * and kotlinx.serialization leaves out values equal to their defaults unless told otherwise.
 * Stored JSON therefore carries only changed fields, and a changed default reaches users who never
 * set that field. Stored JSON also names enum constants, so renaming one makes old settings fail
 * to decode.
 */
package ua.calralia.book_story.ui.main

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer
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

/** The app's settings; persisted by [MainModel]. Sizes and paddings are in dp/sp steps. */
@Serializable
data class MainState(
    // General
    val appLanguage: String = "en",
    val doublePressExit: Boolean = false,
    val showStartScreen: Boolean = true,
    // Appearance
    val theme: Theme = Theme.GREEN2,
    val darkTheme: DarkTheme = DarkTheme.FOLLOW_SYSTEM,
    val pureDark: PureDark = PureDark.OFF,
    val absoluteDark: Boolean = false,
    val themeContrast: ThemeContrast = ThemeContrast.STANDARD,
    val fastColorPresetChange: Boolean = true,
    // Browse
    val browseLayout: BrowseLayout = BrowseLayout.LIST,
    val browseGridSize: Int = 0,
    val browseIncludedFilterItems: List<String> = emptyList(),
    val browseSortOrder: BrowseSortOrder = BrowseSortOrder.LAST_MODIFIED,
    val browseSortOrderDescending: Boolean = true,
    val browsePinnedPaths: List<String> = emptyList(),
    // Reader: font
    val fontFamily: String = "default",
    val fontSize: Int = 16,
    val fontStyle: ReaderFontStyle = ReaderFontStyle.NORMAL,
    val fontThickness: ReaderFontThickness = ReaderFontThickness.NORMAL,
    val letterSpacing: Int = 0,
    // Reader: text
    val textAlignment: ReaderTextAlignment = ReaderTextAlignment.START,
    val lineHeight: Int = 4,
    val paragraphHeight: Int = 8,
    val paragraphIndentation: Int = 0,
    // Reader: chapters
    val chapterTitleAlignment: ReaderTextAlignment = ReaderTextAlignment.CENTER,
    // Reader: padding
    val sidePadding: Int = 6,
    val verticalPadding: Int = 0,
    val cutoutPadding: Boolean = false,
    val bottomBarPadding: Int = 0,
    // Reader: images
    val images: Boolean = true,
    val imagesWidth: Float = 0.8f,
    val imagesAlignment: HorizontalAlignment = HorizontalAlignment.START,
    val imagesCornersRoundness: Int = 8,
    val imagesColorEffects: ReaderColorEffects = ReaderColorEffects.OFF,
    // Reader: progress
    val progressBar: Boolean = false,
    val progressBarPadding: Int = 4,
    val progressBarAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    val progressBarFontSize: Int = 8,
    val progressCount: ReaderProgressCount = ReaderProgressCount.PERCENTAGE,
    // Reader: misc
    val fullscreen: Boolean = true,
    val keepScreenOn: Boolean = true,
    val hideBarsOnFastScroll: Boolean = false,
    // Reader: reading mode
    val horizontalGesture: ReaderHorizontalGesture = ReaderHorizontalGesture.OFF,
    val horizontalGestureScroll: Float = 0.7f,
    val horizontalGestureSensitivity: Float = 0.6f,
    val horizontalGestureAlphaAnim: Boolean = true,
    val horizontalGesturePullAnim: Boolean = true,
    // Reader: reading speed
    val highlightedReading: Boolean = false,
    val highlightedReadingThickness: Int = 2,
    val perceptionExpander: Boolean = false,
    val perceptionExpanderPadding: Int = 5,
    val perceptionExpanderThickness: Int = 4,
    // Reader: system
    val customScreenBrightness: Boolean = false,
    val screenBrightness: Float = 0.5f,
    val screenOrientation: ReaderScreenOrientation = ReaderScreenOrientation.DEFAULT,
    // Reader: translator
    val doubleClickTranslation: Boolean = false,
) {
    /** Serializers of the non-primitive fields, in field order (then the primitive kinds and the whole state). */
    companion object {
        /**
         * Each accessor returns a serializer typed as Any, so callers must cast it back. x through
         * f cover the appearance enums theme, darkTheme, pureDark and themeContrast.
         */
        fun x(): Any = serializer<Theme>()
        fun r(): Any = serializer<DarkTheme>()
        fun n(): Any = serializer<PureDark>()
        fun f(): Any = serializer<ThemeContrast>()
        /**
         * For browseLayout; browseGridSize is an Int and is covered by the primitive Int
         * serializer.
         */
        fun N(): Any = serializer<BrowseLayout>()
        /**
         * The first of two equal string-list serializers: this one matches
         * browseIncludedFilterItems and D matches browsePinnedPaths, with H for browseSortOrder
         * between them.
         */
        fun b0(): Any = ListSerializer(String.serializer())
        fun H(): Any = serializer<BrowseSortOrder>()
        fun D(): Any = ListSerializer(String.serializer())
        /**
         * m and M cover fontStyle and fontThickness; fontFamily, fontSize and letterSpacing use
         * the primitive serializers below.
         */
        fun m(): Any = serializer<ReaderFontStyle>()
        fun M(): Any = serializer<ReaderFontThickness>()
        /**
         * L serves textAlignment and d0 serves chapterTitleAlignment; both return the same
         * ReaderTextAlignment serializer.
         */
        fun L(): Any = serializer<ReaderTextAlignment>()
        fun d0(): Any = serializer<ReaderTextAlignment>()
        /**
         * E serves imagesAlignment and U serves progressBarAlignment, with Y for
         * imagesColorEffects between them.
         */
        fun E(): Any = serializer<HorizontalAlignment>()
        fun Y(): Any = serializer<ReaderColorEffects>()
        fun U(): Any = serializer<HorizontalAlignment>()
        /**
         * C covers progressCount, Q covers horizontalGesture and T covers screenOrientation; the
         * remaining reader fields are primitives.
         */
        fun C(): Any = serializer<ReaderProgressCount>()
        fun Q(): Any = serializer<ReaderHorizontalGesture>()
        fun T(): Any = serializer<ReaderScreenOrientation>()
        /**
         * String, Boolean, Int and Float serializers for the primitive fields; for example, w
         * covers appLanguage and fontFamily, and e0 covers imagesWidth and screenBrightness.
         */
        fun w(): Any = String.serializer()
        fun R(): Any = Boolean.serializer()
        fun s(): Any = Int.serializer()
        fun e0(): Any = Float.serializer()
        fun d(): Any = MainState.serializer()
    }
}
