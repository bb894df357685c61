/*
 * Saves every argument of a LibraryPager call and, when invoked with a Composer, makes that call
 * again. It uses the saved values and the saved flags with their lowest bit set. Only the Composer
 * argument of invoke is read.
 */
package app.ui.composables;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryPagerKt;

public final class PagerComposeWrapper implements Function2 {
    public final PagerState pagerState;
    public final List items;
    public final boolean showEmpty;
    public final boolean selectionMode;
    public final boolean refreshing;
    public final Function1 onBookClick;
    public final Function0 onRefresh;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    public final int flags;

    /**
     * Each parameter is stored in the field at the same position in the declaration list, whatever
     * its name. invoke passes the fields to LibraryPager in that same order. For example, the
     * third argument lands in showEmpty and comes out as LibraryPager's first boolean.
     */
    public PagerComposeWrapper(PagerState pagerState, List categories,
                               boolean isSelecting, boolean isRefreshable, boolean isReaderConnected,
                               Function1 onCategoryClick, Function0 onBookClick, Function1 onCheckSelected,
                               Function1 onCategoryLongClick, int flags) {
        this.pagerState = pagerState;
        this.items = categories;
        this.showEmpty = isSelecting;
        this.selectionMode = isRefreshable;
        this.refreshing = isReaderConnected;
        this.onBookClick = onCategoryClick;
        this.onRefresh = onBookClick;
        this.onLongClick = onCheckSelected;
        this.onDismiss = onCategoryLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Saved flags of 0 are passed as updateChangedFlags(1).
        LibraryPagerKt.LibraryPager(pagerState, items, showEmpty, selectionMode, refreshing, onBookClick, onRefresh, onLongClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
