/*
 * Picks one back response from two flags fixed at construction. Clearing the selection takes
 * priority over closing search, and the fallback runs only when both flags are false. Each invoke
 * sends at most one event.
 */
package browse.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.browse.BrowseEvent;

// Back action: clears the file selection if one is active, otherwise hides the
// search if it is visible, otherwise runs the fallback.
public final class BrowseDismissAction implements Function0 {
    /**
     * Read at invoke time but set once in the constructor, so the flags reflect the state when the
     * action was built, not when it runs.
     */
    public final boolean selectionActive;
    public final Function1 onEvent;
    public final boolean searchActive;
    public final Function1 onSearchEvent;
    public final Function0 onFallback;

    public BrowseDismissAction(
            boolean selectionActive,
            Function1 onEvent,
            boolean searchActive,
            Function1 onSearchEvent,
            Function0 onFallback) {
        this.selectionActive = selectionActive;
        this.onEvent = onEvent;
        this.searchActive = searchActive;
        this.onSearchEvent = onSearchEvent;
        this.onFallback = onFallback;
    }

    @Override
    public Object invoke() {
        // Returning right after the event stops a single back press from also closing search.
        if (selectionActive) {
            onEvent.invoke(BrowseEvent.OnClearSelectedFiles.INSTANCE);
            return Unit.INSTANCE;
        }
        if (searchActive) {
            // Search is closed through its own callback, not onEvent, with visibility set to
            // false.
            onSearchEvent.invoke(new BrowseEvent.OnSearchVisibility(false));
            return Unit.INSTANCE;
        }
        onFallback.invoke();
        return Unit.INSTANCE;
    }
}
