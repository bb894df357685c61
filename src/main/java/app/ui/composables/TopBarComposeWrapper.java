/*
 * Replays a LibraryTopBar call. The constructor keeps seventeen values and two flag ints, and
 * invoke passes them, with the supplied Composer, in constructor order. By type, its parameter
 * list matches the first eighteen parameters of ScaffoldComposeWrapper with the PullRefreshState
 * left out.
 */
package app.ui.composables;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryTopBarKt;

public final class TopBarComposeWrapper implements Function2 {
    public final int mode;
    public final boolean isSelecting;
    public final boolean isSearching;
    public final String query;
    public final int selectedCount;
    public final FocusRequester searchFocus;
    public final PagerState pagerState;
    public final boolean canSearch;
    public final boolean isRefreshing;
    public final List categories;
    /**
     * All seven callbacks take one argument and are passed through as they are. invoke itself
     * never calls any of them.
     */
    public final Function1 onQueryChange;
    public final Function1 onSearchClick;
    public final Function1 onSortClick;
    public final Function1 onFilterClick;
    public final Function1 onSelectAll;
    public final Function1 onDeleteClick;
    public final Function1 onMoveClick;
    /**
     * There are two flag ints. Only flags0 gets its lowest bit set before updateChangedFlags;
     * flags1 passes through it as stored.
     */
    public final int flags0;
    public final int flags1;

    /**
     * Each parameter here goes to the field of the same name, so the booleans keep their order:
     * isSelecting, isSearching, canSearch, isRefreshing.
     */
    public TopBarComposeWrapper(int layoutMode, boolean isSelecting, boolean isSearching,
                                  String query, int selectedCount, FocusRequester searchFocus,
                                  PagerState pagerState, boolean canSearch, boolean isRefreshing,
                                  List categories, Function1 onQueryChange,
                                  Function1 onSearchClick, Function1 onSortClick, Function1 onFilterClick,
                                  Function1 onSelectAll, Function1 onDeleteClick, Function1 onMoveClick,
                                  int flags0, int flags1) {
        this.mode = layoutMode;
        this.isSelecting = isSelecting;
        this.isSearching = isSearching;
        this.query = query;
        this.selectedCount = selectedCount;
        this.searchFocus = searchFocus;
        this.pagerState = pagerState;
        this.canSearch = canSearch;
        this.isRefreshing = isRefreshing;
        this.categories = categories;
        this.onQueryChange = onQueryChange;
        this.onSearchClick = onSearchClick;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onSelectAll = onSelectAll;
        this.onDeleteClick = onDeleteClick;
        this.onMoveClick = onMoveClick;
        this.flags0 = flags0;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags0 of 12 and flags1 of 1, LibraryTopBar receives updateChangedFlags(13) and
        // updateChangedFlags(1).
        LibraryTopBarKt.LibraryTopBar(mode, isSelecting, isSearching, query, selectedCount, searchFocus, pagerState, canSearch, isRefreshing, categories, onQueryChange, onSearchClick, onSortClick, onFilterClick, onSelectAll, onDeleteClick, onMoveClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags0 | 1), RecomposeScopeImplKt.updateChangedFlags(flags1));
        return Unit.INSTANCE;
    }
}
