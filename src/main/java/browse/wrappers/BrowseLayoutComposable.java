/*
 * Serves two unrelated restart calls through one class: a grid layout call and an
 * AnimatedVisibility call. They are told apart by a kind that depends on which constructor ran.
 * Three Object fields hold different types per kind, and the two flag fields swap roles between
 * kinds. Each constructor and its matching invoke branch must therefore change together.
 */
package browse.wrappers;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.presentation.browse.BrowseGridLayoutKt;
import ua.calralia.book_story.presentation.core.components.common.AnimatedVisibilityKt;

// Recomposition lambda: kind 0 calls BrowseGridLayout, kind 1 AnimatedVisibility.
// The Object fields hold different types depending on the kind.
public final class BrowseLayoutComposable implements Function2 {
    public final int kind;
    /**
     * Holds the item List in kind 0 and the Modifier in kind 1.
     */
    public final Object items;
    /**
     * In kind 0 this is a plain int argument passed straight through. In kind 1 it is the flag
     * word that gets bit 0 and goes through updateChangedFlags.
     */
    public final int changedFlags;
    public final boolean enabled;
    /**
     * Holds the LazyGridState in kind 0 and the EnterTransition in kind 1.
     */
    public final Object gridState;
    public final ComposableLambda content;
    /**
     * Holds the header lambda in kind 0 and the ExitTransition in kind 1.
     */
    public final Object header;
    /**
     * In kind 0 this is the word that gets bit 0 and is updated. In kind 1 it is passed through
     * raw as the last argument.
     */
    public final int changedFlags1;

    // kind 0: BrowseGridLayout
    public BrowseLayoutComposable(
            List items,
            int changedFlags,
            boolean enabled,
            LazyGridState gridState,
            ComposableLambda content,
            ComposableLambda header,
            int changedFlags1) {
        this.kind = 0;
        this.items = items;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.gridState = gridState;
        this.content = content;
        this.header = header;
        this.changedFlags1 = changedFlags1;
    }

    // kind 1: AnimatedVisibility
    public BrowseLayoutComposable(
            Modifier modifier,
            boolean enabled,
            EnterTransition enter,
            ExitTransition exit,
            ComposableLambda content,
            int changedFlags,
            int changedFlags1) {
        this.kind = 1;
        this.items = modifier;
        this.enabled = enabled;
        this.gridState = enter;
        this.header = exit;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Only the two constructors set kind, so it is 0 or 1 and the default branch serves kind 1
        // alone.
        int kind = this.kind;
        Composer arg1Composer = (Composer) arg1;
        switch (kind) {
            case 0:
                // These casts hold only because the kind-0 constructor stored these exact types.
                // Storing anything else in those fields would raise ClassCastException here.
                BrowseGridLayoutKt.BrowseGridLayout(
                        (List) items,
                        changedFlags,
                        enabled,
                        (LazyGridState) gridState,
                        (Function3) content,
                        (Function3) header,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags1 | 1));
                return Unit.INSTANCE;
            default:
                // The flag words are used the opposite way from the branch above: the first gets
                // bit 0 and is updated, and the second goes in unchanged.
                AnimatedVisibilityKt.AnimatedVisibility(
                        (Modifier) items,
                        enabled,
                        (EnterTransition) gridState,
                        (ExitTransition) header,
                        (Function3) content,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
