/*
 * Captures the arguments of one reader progress bar call so the Compose runtime can rerun it.
 * Invoke casts its first argument to a Composer and calls the progress bar with every stored value
 * in the original order.
 */
package app.reader.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderProgressBarKt;

public final class ReaderProgressBarContent implements Function2 {
    public final String progress;
    public final float padding;
    public final HorizontalAlignment horizontalAlignment;
    public final long tintColor;
    public final long fontSize;
    public final float horizontalPadding;
    public final int changed;

    public ReaderProgressBarContent(String progress, float padding, HorizontalAlignment horizontalAlignment, long tintColor, long fontSize, float horizontalPadding, int changed) {
        this.progress = progress;
        this.padding = padding;
        this.horizontalAlignment = horizontalAlignment;
        this.tintColor = tintColor;
        this.fontSize = fontSize;
        this.horizontalPadding = horizontalPadding;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The progress text, padding, alignment, tint, font size and horizontal padding pass
        // through unchanged. Only the changed mask is altered: bit 0 is set before
        // updateChangedFlags, so the rerun does not skip.
        ReaderProgressBarKt.ReaderProgressBar(this.progress, this.padding, this.horizontalAlignment, this.tintColor, this.fontSize, this.horizontalPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
