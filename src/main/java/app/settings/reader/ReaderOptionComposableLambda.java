/*
 * Re-runs one reader settings option composable when Compose restarts its scope, using a single
 * class for twenty-six different options. Each instance is built with a changed-flags word and a
 * numeric id, both kept in final fields, and invoke switches on the id. The chosen branch takes
 * the Composer from the first argument, derives fresh flags from the stored word, and calls
 * exactly one option function with the two. No state changes after construction, so every replay
 * of one instance draws the same option with the same derived flags.
 */
package app.settings.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.reader.padding.components.CutoutPaddingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.padding.components.SidePaddingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.padding.components.VerticalPaddingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarAlignmentOptionKt;
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarFontSizeOptionKt;
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarOptionKt;
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressBarPaddingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.progress.components.ProgressCountOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureAlphaAnimOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGesturePullAnimOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureScrollOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_mode.components.HorizontalGestureSensitivityOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.HighlightedReadingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.HighlightedReadingThicknessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderPaddingOptionKt;
import ua.calralia.book_story.presentation.settings.reader.reading_speed.components.PerceptionExpanderThicknessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.system.components.CustomScreenBrightnessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenBrightnessOptionKt;
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenOrientationOptionKt;
import ua.calralia.book_story.presentation.settings.reader.text.components.LineHeightOptionKt;
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphHeightOptionKt;
import ua.calralia.book_story.presentation.settings.reader.text.components.ParagraphIndentationOptionKt;
import ua.calralia.book_story.presentation.settings.reader.text.components.TextAlignmentOptionKt;
import ua.calralia.book_story.presentation.settings.reader.translator.components.DoubleClickTranslationOptionKt;

/**
 * One restartable entry point shared by many reader settings rows. When Compose replays the scope
 * with a Composer and an Integer, id picks which option composable runs again.
 */
public final class ReaderOptionComposableLambda implements Function2 {

    /**
     * Changed-flags word captured from the first call. It is fed back on every replay and never
     * modified.
     */
    public final int changedFlags;

    /**
     * Selects the option composable. Ids 0 to 24 have their own cases, and every other value,
     * including 25 and negatives, falls through to DoubleClickTranslationOption.
     */
    public final int id;

    /**
     * Both values are final, so one instance always re-invokes the same option with the same base
     * flags.
     */
    public ReaderOptionComposableLambda(int changedFlags, int id) {
        // Parameter order is changedFlags first and id second, the reverse of this assignment
        // order; both are ints, so swapped arguments still compile and select whichever option the
        // flags value happens to number.
        this.id = id;
        // The stored word is kept raw; bit 0 is added only inside invoke, so this field holds
        // exactly what the first call received.
        this.changedFlags = changedFlags;
    }

    /**
     * Expects (Composer, Integer). Any other argument types throw ClassCastException before an
     * option is drawn. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases are grouped by settings section: padding 0-2, progress 3-7, reading mode 8-12,
        // reading speed 13-17, system 18-20 and text 21-24. Ids must stay stable because callers
        // fix them at construction.
        switch (this.id) {
            // The Integer argument is ignored
            // and this.changedFlags is used instead.
            case 0:
                // Setting bit 0 forces the option body to run instead of skipping.
                // updateChangedFlags then adapts the stored per-parameter bits for a call that no
                // longer comes from the original call site.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The first argument is cast to Composer and handed straight through, so the
                // option writes into the composer running this replay; no composer is stored in
                // this object.
                CutoutPaddingOptionKt.CutoutPaddingOption((Composer) p1, changedFlags);
                // Returning Unit.INSTANCE satisfies the Object result of the raw Function2;
                // nothing produced by the option is passed back to the caller.
                return Unit.INSTANCE;
            // Every case repeats the same three steps. A new option needs its own case above
            // default, or its id will silently render DoubleClickTranslationOption.
            case 1:
                // Each case declares its own local name because all case labels share one switch
                // block scope in Java, and declaring changedFlags again here would not compile.
                // Worked example of the OR: a stored word of 4 becomes 5, and a stored 5 stays 5,
                // so the bit is set whether or not it was already present.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SidePaddingOptionKt.SidePaddingOption((Composer) p1, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VerticalPaddingOptionKt.VerticalPaddingOption((Composer) p1, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressBarAlignmentOptionKt.ProgressBarAlignmentOption((Composer) p1, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressBarFontSizeOptionKt.ProgressBarFontSizeOption((Composer) p1, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Within each section the ids follow alphabetical order of the option class names,
                // and the sections follow alphabetical order of their packages; ProgressBarOption
                // therefore sits at 5, between the font size row at 4 and the padding row at 6.
                // Inserting a new option into that order would shift every later id.
                ProgressBarOptionKt.ProgressBarOption((Composer) p1, changedFlags6);
                return Unit.INSTANCE;
            case 6:
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressBarPaddingOptionKt.ProgressBarPaddingOption((Composer) p1, changedFlags7);
                return Unit.INSTANCE;
            case 7:
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProgressCountOptionKt.ProgressCountOption((Composer) p1, changedFlags8);
                return Unit.INSTANCE;
            case 8:
                int changedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HorizontalGestureAlphaAnimOptionKt.HorizontalGestureAlphaAnimOption((Composer) p1, changedFlags9);
                return Unit.INSTANCE;
            case 9:
                int changedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Each option function takes only a Composer and an int, so this object carries no
                // setting values; everything HorizontalGestureOption shows is obtained inside that
                // function.
                HorizontalGestureOptionKt.HorizontalGestureOption((Composer) p1, changedFlags10);
                return Unit.INSTANCE;
            case 10:
                int changedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HorizontalGesturePullAnimOptionKt.HorizontalGesturePullAnimOption((Composer) p1, changedFlags11);
                return Unit.INSTANCE;
            case 11:
                int changedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HorizontalGestureScrollOptionKt.HorizontalGestureScrollOption((Composer) p1, changedFlags12);
                return Unit.INSTANCE;
            case 12:
                int changedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HorizontalGestureSensitivityOptionKt.HorizontalGestureSensitivityOption((Composer) p1, changedFlags13);
                return Unit.INSTANCE;
            case 13:
                int changedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HighlightedReadingOptionKt.HighlightedReadingOption((Composer) p1, changedFlags14);
                return Unit.INSTANCE;
            case 14:
                int changedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HighlightedReadingThicknessOptionKt.HighlightedReadingThicknessOption((Composer) p1, changedFlags15);
                return Unit.INSTANCE;
            case 15:
                int changedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Options sharing a name prefix, such as the three PerceptionExpander rows at 15
                // to 17, are still separate cases; no case calls more than one option, and none
                // falls through to the next.
                PerceptionExpanderOptionKt.PerceptionExpanderOption((Composer) p1, changedFlags16);
                return Unit.INSTANCE;
            case 16:
                int changedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PerceptionExpanderPaddingOptionKt.PerceptionExpanderPaddingOption((Composer) p1, changedFlags17);
                return Unit.INSTANCE;
            case 17:
                int changedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PerceptionExpanderThicknessOptionKt.PerceptionExpanderThicknessOption((Composer) p1, changedFlags18);
                return Unit.INSTANCE;
            case 18:
                int changedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // An exception thrown inside an option propagates out of invoke unchanged, since
                // no case catches anything, and the Unit return on the next line is then skipped.
                CustomScreenBrightnessOptionKt.CustomScreenBrightnessOption((Composer) p1, changedFlags19);
                return Unit.INSTANCE;
            case 19:
                int changedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenBrightnessOptionKt.ScreenBrightnessOption((Composer) p1, changedFlags20);
                return Unit.INSTANCE;
            case 20:
                int changedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenOrientationOptionKt.ScreenOrientationOption((Composer) p1, changedFlags21);
                return Unit.INSTANCE;
            case 21:
                int changedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LineHeightOptionKt.LineHeightOption((Composer) p1, changedFlags22);
                return Unit.INSTANCE;
            case 22:
                int changedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ParagraphHeightOptionKt.ParagraphHeightOption((Composer) p1, changedFlags23);
                return Unit.INSTANCE;
            case 23:
                int changedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ParagraphIndentationOptionKt.ParagraphIndentationOption((Composer) p1, changedFlags24);
                return Unit.INSTANCE;
            case 24:
                int changedFlags25 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextAlignmentOptionKt.TextAlignmentOption((Composer) p1, changedFlags25);
                return Unit.INSTANCE;
            // Catch-all: an id outside 0..24 lands here rather than throwing.
            default:
                // The flags are computed before the Composer cast on the next line, so
                // updateChangedFlags still runs when a wrong first argument makes that cast throw;
                // the same order holds in every case.
                int changedFlags26 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // DoubleClickTranslationOption is the only option from the translator package here
                // and has no numbered case, so constructing with any value outside 0 to 24 is how
                // a caller reaches it.
                DoubleClickTranslationOptionKt.DoubleClickTranslationOption((Composer) p1, changedFlags26);
                // Every branch, default included, ends in a return, so the method needs no
                // statement after the switch; dropping one case's return would let it fall into
                // the next case and draw two options.
                return Unit.INSTANCE;
        }
    }
}
