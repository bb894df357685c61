/*
 * Stores a list, a PagerState, a long and flags, and when invoked with a Composer calls
 * LibraryTabs with them in that order.
 */
package app.ui.composables;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryTabsKt;

public final class TabsComposeWrapper implements Function2 {
    public final List books;
    public final PagerState pagerState;
    public final long color;
    public final int flags;

    /**
     * The long parameter is stored in color as given and passed unchanged as LibraryTabs' third
     * argument. The flags get their lowest bit set at call time, so 2 becomes 3.
     */
    public TabsComposeWrapper(List selectedBooks, PagerState pagerState, long navigationBarHeight, int flags) {
        this.books = selectedBooks;
        this.pagerState = pagerState;
        this.color = navigationBarHeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        LibraryTabsKt.LibraryTabs(books, pagerState, color, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
