/*
 * Restarts one of thirty parameterless composables, picked by an integer variant. It calls the
 * chosen composable with the Composer passed to invoke and the saved changed mask with its lowest
 * bit set. Variants 0 to 2 cover the main-activity keyboard manager, the navigator bottom sheet
 * and the reader loading placeholder. Variants 3 to 28 and the default cover settings options,
 * grouped by their packages. Because each callee takes only the Composer and flags, two ints are
 * all the state needed to restart any of them.
 */
package app.ui.option_content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

import ua.calralia.book_story.presentation.main.MainActivityKeyboardManagerKt;
import ua.calralia.book_story.presentation.navigator.NavigatorBottomSheetKt;
import ua.calralia.book_story.presentation.reader.ReaderLoadingPlaceholderKt;
import ua.calralia.book_story.presentation.settings.appearance.colors.components.FastColorPresetChangeOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AbsoluteDarkOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AppThemeOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.DarkThemeOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.PureDarkOptionKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.ThemeContrastOptionKt;
import ua.calralia.book_story.presentation.settings.browse.display.components.BrowseGridSizeOptionKt;
import ua.calralia.book_story.presentation.settings.browse.display.components.BrowseLayoutOptionKt;
import ua.calralia.book_story.presentation.settings.browse.scan.components.BrowseScanOptionKt;
import ua.calralia.book_story.presentation.settings.browse.scan.components.BrowseScanOptionNoteKt;
import ua.calralia.book_story.presentation.settings.general.components.AppLanguageOptionKt;
import ua.calralia.book_story.presentation.settings.general.components.DoublePressExitOptionKt;
import ua.calralia.book_story.presentation.settings.reader.chapters.components.ChapterTitleAlignmentOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontFamilyOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontSizeOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontStyleOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.FontThicknessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.font.components.LetterSpacingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesAlignmentOptionKt;
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesColorEffectsOptionKt;
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesCornersRoundnessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesOptionKt;
import ua.calralia.book_story.presentation.settings.reader.images.components.ImagesWidthOptionKt;
import ua.calralia.book_story.presentation.settings.reader.misc.components.FullscreenOptionKt;
import ua.calralia.book_story.presentation.settings.reader.misc.components.HideBarsOnFastScrollOptionKt;
import ua.calralia.book_story.presentation.settings.reader.misc.components.KeepScreenOnOptionKt;
import ua.calralia.book_story.presentation.settings.reader.padding.components.BottomBarPaddingOptionKt;

// Recomposes the parameterless composable selected by variant.
public final class OptionContentLambda implements Function2 {
    /**
     * Selects the composable. Values 0 to 28 have explicit cases, and every other value, including
     * negatives, reaches BottomBarPaddingOption.
     */
    public final int variant;
    /**
     * Compose changed mask from the original call. It is read once into a local at the top of
     * invoke and shared by every branch.
     */
    public final int changed;

    /**
     * Takes changed first and variant second, the reverse of the field order. For example, new
     * OptionContentLambda(0, 17) restarts FontSizeOption with changed 0.
     */
    public OptionContentLambda(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    /**
     * The Composer is required. The second argument is ignored;
     * the flags always come from changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch passes updateChangedFlags(i | 1). The lowest bit of the Compose mask marks
        // a forced recomposition, so for changed 4 the value handed in is 5.
        int i = this.changed;
        // Both fields are final, so a given instance dispatches to the same composable on every
        // restart.
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        switch (i2) {
            case 0:
                MainActivityKeyboardManagerKt.MainActivityKeyboardManager(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                Channel bottomSheetChannel = NavigatorBottomSheetKt.navigatorBottomSheetVisibility;
                // The bottom sheet receives only the Composer and flags; the static Channel read
                // above is not passed to it.
                NavigatorBottomSheetKt.NavigatorBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                ReaderLoadingPlaceholderKt.ReaderLoadingPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                // Variant 3 comes from the appearance colors package; variants 4 to 8 that follow
                // belong to theme preferences.
                FastColorPresetChangeOptionKt.FastColorPresetChangeOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                AbsoluteDarkOptionKt.AbsoluteDarkOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                AppThemeOptionKt.AppThemeOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                DarkThemeOptionKt.DarkThemeOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                PureDarkOptionKt.PureDarkOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                ThemeContrastOptionKt.ThemeContrastOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                // Variants 9 and 10 are browse display options; 11 and 12 are the browse scan
                // option and its note.
                BrowseGridSizeOptionKt.BrowseGridSizeOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                BrowseLayoutOptionKt.BrowseLayoutOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                BrowseScanOptionKt.BrowseScanOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                BrowseScanOptionNoteKt.BrowseScanOptionNote(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 13:
                // Variants 13 and 14 are general settings options.
                AppLanguageOptionKt.AppLanguageOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                DoublePressExitOptionKt.DoublePressExitOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 15:
                // Variants 15 to 20 are reader settings: chapter title alignment followed by five
                // font options.
                ChapterTitleAlignmentOptionKt.ChapterTitleAlignmentOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 16:
                FontFamilyOptionKt.FontFamilyOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 17:
                FontSizeOptionKt.FontSizeOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 18:
                FontStyleOptionKt.FontStyleOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 19:
                FontThicknessOptionKt.FontThicknessOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 20:
                LetterSpacingOptionKt.LetterSpacingOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 21:
                // Variants 21 to 25 are reader image options.
                ImagesAlignmentOptionKt.ImagesAlignmentOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 22:
                ImagesColorEffectsOptionKt.ImagesColorEffectsOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 23:
                ImagesCornersRoundnessOptionKt.ImagesCornersRoundnessOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 24:
                ImagesOptionKt.ImagesOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 25:
                ImagesWidthOptionKt.ImagesWidthOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 26:
                // Variants 26 to 28 are the miscellaneous reader options.
                FullscreenOptionKt.FullscreenOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 27:
                HideBarsOnFastScrollOptionKt.HideBarsOnFastScrollOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 28:
                KeepScreenOnOptionKt.KeepScreenOnOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Reached by 29 and by any value outside 0 to 28, so an out-of-range variant renders
            // the bottom bar padding option rather than throwing.
            default:
                BottomBarPaddingOptionKt.BottomBarPaddingOption(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                // Each branch returns Unit.INSTANCE to satisfy the Object return of Function2; the
                // composable's effect is what it emits into the Composer, not a value.
                return Unit.INSTANCE;
        }
    }
}
