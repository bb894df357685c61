/*
 * Repeats one file-item call for a new Composer, choosing between the grid item and the list item
 * by the kind fixed at construction. Both targets take the same modifier, file, selection flag,
 * click and long-click callbacks and one flag word. The two branches therefore differ only in
 * which function they call.
 */
package browse.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.file.SelectableFile;
import ua.calralia.book_story.presentation.browse.BrowseGridItemKt;
import ua.calralia.book_story.presentation.browse.BrowseListItemKt;

// Recomposition lambda for a file item: kind 0 calls BrowseGridItem, the
// other kinds BrowseListItem.
public final class BrowseFileItemComposable implements Function2 {
    /**
     * Only 0 is tested. Any other value, negatives included, selects the list item.
     */
    public final int kind;
    public final Modifier modifier;
    public final SelectableFile file;
    public final boolean isSelected;
    /**
     * Both click callbacks are forwarded as given and never run here.
     */
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    /**
     * kind is the last parameter even though it is the first field assigned, so callers pass it
     * after changedFlags.
     */
    public BrowseFileItemComposable(
            Modifier modifier,
            SelectableFile file,
            boolean isSelected,
            Function0 onClick,
            Function0 onLongClick,
            int changedFlags,
            int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.file = file;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The composer cast happens inside each branch, so a wrong first argument fails the same
        // way on either path.
        switch (kind) {
            case 0: {
                Composer arg1Composer = (Composer) arg1;
                // changedFlags | 1 sets bit 0 before updateChangedFlags runs. For example, a
                // stored 2 becomes 3.
                BrowseGridItemKt.BrowseGridItem(
                        modifier,
                        file,
                        isSelected,
                        onClick,
                        onLongClick,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer arg1Composer = (Composer) arg1;
                // The list item receives exactly the same arguments as the grid item above.
                BrowseListItemKt.BrowseListItem(
                        modifier,
                        file,
                        isSelected,
                        onClick,
                        onLongClick,
                        arg1Composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
