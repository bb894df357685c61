/*
 * Captures the arguments of one BrowseScaffold call, thirty-one values plus four changed-flag
 * words, and replays them whenever invoke runs with a Composer. The fields are final and only the
 * constructor writes them, so every restart uses the values from the original call. invoke adds no
 * logic beyond adjusting the flag words and returning Unit.
 */
package browse.wrappers;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.display.BrowseLayout;
import ua.calralia.book_story.presentation.browse.BrowseScaffoldKt;

// Recomposition lambda that calls BrowseScaffold again with the captured
// arguments and the stored changed flags.
public final class BrowseScaffoldComposable implements Function2 {
    /**
     * The book list is stored by reference, not copied, so changes made to it elsewhere reach the
     * restarted call.
     */
    public final List books;
    /**
     * The same pull-to-refresh state instance is reused on every restart.
     */
    public final PullRefreshState pullRefreshState;
    /**
     * Both scroll states are kept and passed on regardless of layout. This class does not choose
     * between them.
     */
    public final LazyListState listState;
    public final LazyGridState gridState;
    public final BrowseLayout layout;
    /**
     * columns is an ordinary int argument, not a flag word, and is passed unchanged.
     */
    public final int columns;
    public final boolean isRefreshing;
    public final List recentFiles;
    public final List folders;
    public final boolean isSearching;
    public final boolean isSelecting;
    public final boolean showHidden;
    /**
     * sortMode is forwarded as a raw int with no range check here.
     */
    public final int sortMode;
    public final boolean showDates;
    public final boolean showSizes;
    public final boolean canNavigateUp;
    public final boolean hasPermission;
    public final boolean showEmptyState;
    public final String searchHint;
    /**
     * The same FocusRequester instance is handed back on each restart.
     */
    public final FocusRequester focusRequester;
    /**
     * The callbacks from here on are only forwarded. This class never invokes any of them.
     */
    public final Function1 onFileClick;
    public final Function1 onFileLongClick;
    public final Function1 onFolderClick;
    public final Function1 onSearchChange;
    public final Function1 onLayoutChange;
    public final Function1 onSortChange;
    public final Function1 onSelectAll;
    public final Function1 onRefresh;
    /**
     * onBack is a one-argument callback here, not a Function0, and is only handed on.
     */
    public final Function1 onBack;
    public final Function1 onImportClick;
    /**
     * This is the only no-argument callback and the last captured value before the flag words.
     */
    public final Function0 onEmptyAction;
    /**
     * These are the four flag words from the original call. invoke passes each through
     * updateChangedFlags, and only this one also has bit 0 set.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The parameter order matches the positional BrowseScaffold call in invoke. A change to that
     * call's parameters must be made here, in the fields and in invoke together.
     */
    public BrowseScaffoldComposable(
            List books,
            PullRefreshState pullRefreshState,
            LazyListState listState,
            LazyGridState gridState,
            BrowseLayout layout,
            int columns,
            boolean isRefreshing,
            List recentFiles,
            List folders,
            boolean isSearching,
            boolean isSelecting,
            boolean showHidden,
            int sortMode,
            boolean showDates,
            boolean showSizes,
            boolean canNavigateUp,
            boolean hasPermission,
            boolean showEmptyState,
            String searchHint,
            FocusRequester focusRequester,
            Function1 onFileClick,
            Function1 onFileLongClick,
            Function1 onFolderClick,
            Function1 onSearchChange,
            Function1 onLayoutChange,
            Function1 onSortChange,
            Function1 onSelectAll,
            Function1 onRefresh,
            Function1 onBack,
            Function1 onImportClick,
            Function0 onEmptyAction,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int changedFlags3) {
        this.books = books;
        this.pullRefreshState = pullRefreshState;
        this.listState = listState;
        this.gridState = gridState;
        this.layout = layout;
        this.columns = columns;
        this.isRefreshing = isRefreshing;
        this.recentFiles = recentFiles;
        this.folders = folders;
        this.isSearching = isSearching;
        this.isSelecting = isSelecting;
        this.showHidden = showHidden;
        this.sortMode = sortMode;
        this.showDates = showDates;
        this.showSizes = showSizes;
        this.canNavigateUp = canNavigateUp;
        this.hasPermission = hasPermission;
        this.showEmptyState = showEmptyState;
        this.searchHint = searchHint;
        this.focusRequester = focusRequester;
        this.onFileClick = onFileClick;
        this.onFileLongClick = onFileLongClick;
        this.onFolderClick = onFolderClick;
        this.onSearchChange = onSearchChange;
        this.onLayoutChange = onLayoutChange;
        this.onSortChange = onSortChange;
        this.onSelectAll = onSelectAll;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onImportClick = onImportClick;
        this.onEmptyAction = onEmptyAction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * arg1 must be a Composer or the cast below throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Only the composer is used. The int argument is ignored in favour of the
        // stored flags.
        Composer arg1Composer = (Composer) arg1;
        // Only this word is ORed with 1. For example, a stored 10 becomes 11 before
        // updateChangedFlags sees it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The other three words are passed to updateChangedFlags exactly as stored.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags3);
        // The thirty-one values come first, then the composer, then the four updated flag words.
        BrowseScaffoldKt.BrowseScaffold(
                books,
                pullRefreshState,
                listState,
                gridState,
                layout,
                columns,
                isRefreshing,
                recentFiles,
                folders,
                isSearching,
                isSelecting,
                showHidden,
                sortMode,
                showDates,
                showSizes,
                canNavigateUp,
                hasPermission,
                showEmptyState,
                searchHint,
                focusRequester,
                onFileClick,
                onFileLongClick,
                onFolderClick,
                onSearchChange,
                onLayoutChange,
                onSortChange,
                onSelectAll,
                onRefresh,
                onBack,
                onImportClick,
                onEmptyAction,
                arg1Composer,
                updatedFlags,
                updatedFlags1,
                updatedFlags2,
                updatedFlags3);
        // The method returns Unit, since BrowseScaffold's own result is not used.
        return Unit.INSTANCE;
    }
}
