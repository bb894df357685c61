/*
 * Holds every argument of one reader paragraph call so the paragraph can be composed again later.
 * Invoke takes the Composer from its first argument, replays the call with the stored item scope,
 * text, activity, styling values and both click callbacks, and returns Unit. The paragraph takes
 * more parameters than one changed mask can describe, so three masks are captured and each is
 * passed back through updateChangedFlags.
 */
package app.reader.content;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextParagraphKt;

public final class ReaderTextParagraphContent implements Function2 {
    public final LazyItemScope itemScope;
    public final ReaderText.Text text;
    public final ComponentActivity activity;
    public final boolean selectable;
    public final FontWithName fontFamily;
    public final long textColor;
    public final long fontSize;
    public final ReaderFontThickness fontThickness;
    public final int fontStyle;
    public final ReaderTextAlignment textAlignment;
    public final Alignment.Horizontal horizontalAlignment;
    public final long letterSpacing;
    public final long lineHeight;
    public final float paragraphIndentation;
    public final long highlightColor;
    public final boolean highlightedReading;
    public final boolean imagesEnabled;
    public final boolean doubleTapTranslation;
    public final FontWeight fontWeight;
    public final boolean underline;
    /**
     * Forwarded to the paragraph composable; this class never calls either callback itself, so any
     * click effect happens inside the paragraph.
     */
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * First of three change masks for the paragraph's parameters, stored unmodified; one int holds
     * too few bits for this many arguments, so the call needs all three.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order matches the paragraph call exactly, so adding or reordering a paragraph
     * argument means changing the constructor, the fields and the call in invoke together.
     */
    public ReaderTextParagraphContent(LazyItemScope itemScope, ReaderText.Text text, ComponentActivity activity, boolean selectable, FontWithName fontFamily, long textColor, long fontSize, ReaderFontThickness fontThickness, int fontStyle, ReaderTextAlignment textAlignment, Alignment.Horizontal horizontalAlignment, long letterSpacing, long lineHeight, float paragraphIndentation, long highlightColor, boolean highlightedReading, boolean imagesEnabled, boolean doubleTapTranslation, FontWeight fontWeight, boolean underline, Function1 onClick, Function1 onLongClick, int changed, int changed1, int changed2) {
        this.itemScope = itemScope;
        this.text = text;
        this.activity = activity;
        this.selectable = selectable;
        this.fontFamily = fontFamily;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontThickness = fontThickness;
        this.fontStyle = fontStyle;
        this.textAlignment = textAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.paragraphIndentation = paragraphIndentation;
        this.highlightColor = highlightColor;
        this.highlightedReading = highlightedReading;
        this.imagesEnabled = imagesEnabled;
        this.doubleTapTranslation = doubleTapTranslation;
        this.fontWeight = fontWeight;
        this.underline = underline;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets bit 0, the force flag; changed1 and changed2 go through
        // updateChangedFlags without it. Colors, font size, letter spacing and line height are
        // passed on as the raw longs stored at construction.
        ReaderLayoutTextParagraphKt.ReaderLayoutTextParagraph(this.itemScope, this.text, this.activity, this.selectable, this.fontFamily, this.textColor, this.fontSize, this.fontThickness, this.fontStyle, this.textAlignment, this.horizontalAlignment, this.letterSpacing, this.lineHeight, this.paragraphIndentation, this.highlightColor, this.highlightedReading, this.imagesEnabled, this.doubleTapTranslation, this.fontWeight, this.underline, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
