/*
 * Replays one of two composables that each take a Function0 and a Function1, choosing between them
 * by kind. This serves as a recompose callback. kind 0 calls the help bottom bar, and any other
 * value calls the reader back handler. The changed argument is ignored. The stored flags, with the
 * lowest bit set, go through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.help.HelpBottomBarKt;
import ua.calralia.book_story.presentation.reader.ReaderBackHandlerKt;

public final class ComposableDelegate implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final Function0 action;
    public final int flags;

    /**
     * Parameters come as callback, action, flags, kind. The composables receive action first, then
     * callback.
     */
    public ComposableDelegate(Function1 callback, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 function1 = callback;
                HelpBottomBarKt.HelpBottomBar(action, function1, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by every kind except 0, for example 1 or -5.
            default: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 function1 = callback;
                ReaderBackHandlerKt.ReaderBackHandler(action, function1, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
