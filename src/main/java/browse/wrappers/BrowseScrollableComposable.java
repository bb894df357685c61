/*
 * Serves three restart calls through one class: BrowseLayout, a scrolling column and a scrolling
 * grid. Eight shared value fields and two int fields are reused by every kind. Each constructor
 * writes its arguments into those fields in its own arrangement, and the matching invoke branch
 * casts them back. Field names fit kinds 1 and 2 only loosely and kind 0 not at all, so any change
 * to a constructor's mapping must be mirrored in that kind's branch.
 */
package browse.wrappers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import my.nanihadesuka.compose.ScrollbarSettings;

import ua.calralia.book_story.domain.browse.display.BrowseLayout;
import ua.calralia.book_story.presentation.browse.BrowseLayoutKt;
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbarKt;
import ua.calralia.book_story.presentation.core.components.common.LazyVerticalGridWithScrollbarKt;

// Recomposition lambda for BrowseLayout (kind 0), LazyColumnWithScrollbar
// (kind 1) or LazyVerticalGridWithScrollbar (kind 2). The Object fields hold
// different types depending on the kind.
public final class BrowseScrollableComposable implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object contentModifier;
    public final Object state;
    public final Object scrollbarSettings;
    public final boolean reverse;
    public final Object contentPadding;
    public final Object verticalArrangement;
    /**
     * onScroll is typed as the general Function so it can hold either a Function1 or the lambda
     * stored by kind 0.
     */
    public final Function onScroll;
    public final int changedFlags;
    public final int changedFlags1;

    // kind 0: BrowseLayout — 10 args
    public BrowseScrollableComposable(
            List filterCategories,
            List settings,
            BrowseLayout layout,
            int columns,
            boolean enabled,
            LazyListState listState,
            LazyGridState gridState,
            ComposableLambda initialQuery,
            ComposableLambda onClearFilters,
            int changedFlags1) {
        // In kind 0 the two lists go into modifier and contentModifier, and layout goes into
        // scrollbarSettings. enabled goes into reverse, listState into contentPadding and
        // gridState into state. The two lambdas go into verticalArrangement and onScroll.
        this.kind = 0;
        this.modifier = filterCategories;
        this.contentModifier = settings;
        this.scrollbarSettings = layout;
        // columns is stored in the changedFlags field and later passed raw as BrowseLayout's int
        // argument, not as a flag word.
        this.changedFlags = columns;
        this.reverse = enabled;
        this.contentPadding = listState;
        this.state = gridState;
        this.verticalArrangement = initialQuery;
        this.onScroll = onClearFilters;
        this.changedFlags1 = changedFlags1;
    }

    // kind 1: LazyColumnWithScrollbar — 10 args
    public BrowseScrollableComposable(
            Modifier modifier,
            Modifier modifier2,
            LazyListState lazyListState,
            ScrollbarSettings settings,
            boolean enabled,
            PaddingValues contentPadding,
            Arrangement.Vertical arrangement,
            Function1 onScroll,
            int changedFlags,
            int changedFlags1) {
        this.kind = 1;
        this.modifier = modifier;
        this.contentModifier = modifier2;
        // Kind 1 swaps two fields: the LazyListState goes into contentPadding and the
        // PaddingValues into state. Case 1 reads them back the same way.
        this.contentPadding = lazyListState;
        this.scrollbarSettings = settings;
        this.reverse = enabled;
        this.state = contentPadding;
        this.verticalArrangement = arrangement;
        this.onScroll = onScroll;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    // kind 2: LazyVerticalGridWithScrollbar — 10 args
    public BrowseScrollableComposable(
            Modifier modifier,
            GridCells gridCells,
            LazyGridState lazyGridState,
            ScrollbarSettings settings,
            boolean enabled,
            PaddingValues contentPadding,
            Arrangement.Vertical arrangement,
            Function1 onScroll,
            int changedFlags,
            int changedFlags1) {
        // Kinds 1 and 2 are told apart by the second and third parameter types: Modifier with
        // LazyListState versus GridCells with LazyGridState.
        this.kind = 2;
        this.modifier = modifier;
        this.contentModifier = gridCells;
        // Kind 2 stores the state and the padding in the fields their names suggest, unlike kind
        // 1.
        this.state = lazyGridState;
        this.scrollbarSettings = settings;
        this.reverse = enabled;
        this.contentPadding = contentPadding;
        this.verticalArrangement = arrangement;
        this.onScroll = onScroll;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The int argument is ignored; the stored flags are used instead.
        Composer arg1Composer = (Composer) arg1;
        // Only the constructors set kind, to 0, 1 or 2, so the default branch serves kind 2.
        switch (kind) {
            case 0:
                // For kind 0, changedFlags1 is the word that gets bit 0 and is updated, while the
                // changedFlags field is passed raw as columns.
                BrowseLayoutKt.BrowseLayout(
                        (List) modifier,
                        (List) contentModifier,
                        (BrowseLayout) scrollbarSettings,
                        changedFlags,
                        reverse,
                        (LazyListState) contentPadding,
                        (LazyGridState) state,
                        (Function3) verticalArrangement,
                        (Function3) onScroll,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags1 | 1));
                return Unit.INSTANCE;
            case 1:
                // The first flag word gets bit 0 and is updated, and the second is passed
                // unchanged. For example, a stored 8 becomes 9 before updateChangedFlags sees it.
                LazyColumnWithScrollbarKt.LazyColumnWithScrollbar(
                        (Modifier) modifier,
                        (Modifier) contentModifier,
                        (LazyListState) contentPadding,
                        (ScrollbarSettings) scrollbarSettings,
                        reverse,
                        (PaddingValues) state,
                        (Arrangement.Vertical) verticalArrangement,
                        (Function1) onScroll,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        changedFlags1);
                return Unit.INSTANCE;
            default:
                // This branch reads state as the LazyGridState and contentPadding as the
                // PaddingValues, the opposite of case 1.
                LazyVerticalGridWithScrollbarKt.LazyVerticalGridWithScrollbar(
                        (Modifier) modifier,
                        (GridCells) contentModifier,
                        (LazyGridState) state,
                        (ScrollbarSettings) scrollbarSettings,
                        reverse,
                        (PaddingValues) contentPadding,
                        (Arrangement.Vertical) verticalArrangement,
                        (Function1) onScroll,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
