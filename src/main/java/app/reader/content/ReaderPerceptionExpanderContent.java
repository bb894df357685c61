/*
 * Reruns the reader perception expander composable with the expanded flag, start and end sizes and
 * color captured at construction, acting as a recompose callback that the Compose runtime calls
 * with a Composer.
 */
package app.reader.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.reader.ReaderPerceptionExpanderKt;

public final class ReaderPerceptionExpanderContent implements Function2 {
    public final int changed;
    public final long color;
    public final float endSize;
    public final boolean isExpanded;
    public final float startSize;

    public ReaderPerceptionExpanderContent(boolean isExpanded, float startSize, float endSize, long color, int changed) {
        this.isExpanded = isExpanded;
        this.startSize = startSize;
        this.endSize = endSize;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored mask gets bit 0 set before updateChangedFlags adjusts it, so this rerun is
        // forced rather than skipped.
        ReaderPerceptionExpanderKt.ReaderPerceptionExpander(this.isExpanded, this.startSize, this.endSize, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
