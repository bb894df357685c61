/*
 * Recomposes a reader separator line inside a lazy list item: invoke casts its first argument to a
 * Composer and replays the separator call with the captured item scope, thickness and color, then
 * returns Unit.
 */
package app.reader.content;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.reader.ReaderLayoutTextSeparatorKt;

public final class ReaderTextSeparatorContent implements Function2 {
    public final LazyItemScope itemScope;
    public final float thickness;
    public final long color;
    public final int changed;

    /**
     * Thickness and color are fixed here, so every rerun draws the same separator until a new
     * instance is built with other values.
     */
    public ReaderTextSeparatorContent(LazyItemScope itemScope, float thickness, long color, int changed) {
        this.itemScope = itemScope;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 on the stored mask makes the separator run instead of skipping. The runtime's flag
        // argument is ignored.
        ReaderLayoutTextSeparatorKt.ReaderLayoutTextSeparator(this.itemScope, this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
