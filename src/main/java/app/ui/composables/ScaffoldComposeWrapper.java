/*
 * Captures the full argument list of a LibraryScaffold call, which is twenty-two values plus three
 * flag ints, and replays that call unchanged when invoked with a Composer. The constructor copies
 * its parameters into fields position by position, and invoke passes the fields back in the same
 * sequence. The order of the parameters, the fields and LibraryScaffold's own parameters must
 * therefore stay aligned.
 */
package app.ui.composables;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryScaffoldKt;

public final class ScaffoldComposeWrapper implements Function2 {
    public final int layoutMode;
    public final boolean isSelecting;
    public final boolean isSearching;
    public final String query;
    public final int selectedCount;
    public final FocusRequester searchFocus;
    public final PagerState pagerState;
    public final boolean isRefreshing;
    public final boolean canRefresh;
    public final PullRefreshState pullRefreshState;
    public final List categories;
    /**
     * The eleven callbacks from onQueryChange to onRefreshClick are passed in declared order.
     * onBackClick is the only one that takes no argument.
     */
    public final Function1 onQueryChange;
    public final Function1 onSearchClick;
    public final Function1 onSortClick;
    public final Function1 onFilterClick;
    public final Function1 onSelectAll;
    public final Function1 onDeleteClick;
    public final Function1 onMoveClick;
    public final Function1 onCategoryClick;
    public final Function0 onBackClick;
    public final Function1 onAddClick;
    public final Function1 onRefreshClick;
    /**
     * LibraryScaffold takes three flag ints. Only flags0 has its lowest bit set before
     * updateChangedFlags; flags1 and flags2 pass through it as saved.
     */
    public final int flags0;
    public final int flags1;
    public final int flags2;

    /**
     * Because storage is positional, the second parameter, named isRefreshing, ends up in the
     * isSelecting field, and the ninth, isRefreshable, ends up in canRefresh. invoke still hands
     * each value to LibraryScaffold at the position where it arrived.
     */
    public ScaffoldComposeWrapper(int layoutDirection, boolean isRefreshing, boolean isSelecting,
                                  String query, int selectedCount, FocusRequester searchFocus,
                                  PagerState pagerState, boolean canRefresh, boolean isRefreshable,
                                  PullRefreshState pullRefreshState, List categories, Function1 onQueryChange,
                                  Function1 onSearchClick, Function1 onSortClick, Function1 onFilterClick,
                                  Function1 onSelectAll, Function1 onDeleteClick, Function1 onMoveClick,
                                  Function1 onCategoryClick, Function0 onBackClick, Function1 onAddClick,
                                  Function1 onRefreshClick, int flags0, int flags1, int flags2) {
        this.layoutMode = layoutDirection;
        this.isSelecting = isRefreshing;
        this.isSearching = isSelecting;
        this.query = query;
        this.selectedCount = selectedCount;
        this.searchFocus = searchFocus;
        this.pagerState = pagerState;
        this.isRefreshing = canRefresh;
        this.canRefresh = isRefreshable;
        this.pullRefreshState = pullRefreshState;
        this.categories = categories;
        this.onQueryChange = onQueryChange;
        this.onSearchClick = onSearchClick;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onSelectAll = onSelectAll;
        this.onDeleteClick = onDeleteClick;
        this.onMoveClick = onMoveClick;
        this.onCategoryClick = onCategoryClick;
        this.onBackClick = onBackClick;
        this.onAddClick = onAddClick;
        this.onRefreshClick = onRefreshClick;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags0 of 8, flags1 of 0 and flags2 of 3, the call receives updateChangedFlags of
        // 9, 0 and 3.
        LibraryScaffoldKt.LibraryScaffold(layoutMode, isSelecting, isSearching, query, selectedCount, searchFocus, pagerState, isRefreshing, canRefresh, pullRefreshState, categories, onQueryChange, onSearchClick, onSortClick, onFilterClick, onSelectAll, onDeleteClick, onMoveClick, onCategoryClick, onBackClick, onAddClick, onRefreshClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags0 | 1), RecomposeScopeImplKt.updateChangedFlags(flags1), RecomposeScopeImplKt.updateChangedFlags(flags2));
        return Unit.INSTANCE;
    }
}
