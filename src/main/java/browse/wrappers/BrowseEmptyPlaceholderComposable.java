/*
 * Stores the box scope, four state flags, a retry callback and one changed-flag word from a
 * BrowseEmptyPlaceholder call. Each time invoke runs, it repeats that call with a new Composer.
 * Nothing is computed here; the values go back in the order they were captured.
 */
package browse.wrappers;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseEmptyPlaceholderKt;

// Recomposition lambda that calls BrowseEmptyPlaceholder again with the
// captured arguments.
public final class BrowseEmptyPlaceholderComposable implements Function2 {
    /**
     * The scope is passed as the first argument of the call, ahead of the flags.
     */
    public final BoxScopeInstance boxScope;
    public final boolean hasFiles;
    public final boolean isLoading;
    public final boolean hasError;
    public final boolean isEmpty;
    public final Function0 onRetry;
    public final int changedFlags;

    public BrowseEmptyPlaceholderComposable(
            BoxScopeInstance boxScope,
            boolean hasFiles,
            boolean isLoading,
            boolean hasError,
            boolean isEmpty,
            Function0 onRetry,
            int changedFlags) {
        this.boxScope = boxScope;
        this.hasFiles = hasFiles;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.isEmpty = isEmpty;
        // The retry callback is only forwarded and is never run by this class.
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second invoke argument is never read. A first argument that is not a Composer fails
        // here with ClassCastException.
        Composer arg1Composer = (Composer) arg1;
        // Bit 0 is ORed into the stored word before updateChangedFlags runs. For example, a stored
        // 4 becomes 5.
        BrowseEmptyPlaceholderKt.BrowseEmptyPlaceholder(
                boxScope,
                hasFiles,
                isLoading,
                hasError,
                isEmpty,
                onRetry,
                arg1Composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
