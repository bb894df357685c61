/*
 * Restarts one of two composables with values captured at construction. One is the back icon
 * button, given a boolean and a click callback. The other is the grid file item, given a
 * SelectableFile and a boolean. Each constructor sets the variant itself, so the runtime type of
 * target always matches the cast that invoke applies to it.
 */
package app.ui.navigator_content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.file.SelectableFile;
import ua.calralia.book_story.presentation.browse.BrowseGridFileItemKt;
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButtonKt;

public final class NavigatorBackOrFileItemContent implements Function2 {
    /**
     * Holds a Function0 for variant 0 or a SelectableFile for variant 1; invoke casts it by
     * variant, so the two must stay paired.
     */
    public final Object target;
    public final int changed;
    public final int variant;
    /**
     * Passed as the first argument to the back button but as the second argument to the file item.
     */
    public final boolean flag;

    public NavigatorBackOrFileItemContent(boolean flag, Function0 function0, int changed) {
        this.variant = 0;
        this.target = function0;
        this.flag = flag;
        this.changed = changed;
    }

    public NavigatorBackOrFileItemContent(SelectableFile selectableFile, boolean flag, int changed) {
        this.variant = 1;
        this.target = selectableFile;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The second argument is ignored. The forced flags are
     * built from changed exactly as in the other branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                Function0 click = (Function0) this.target;
                int i = this.changed;
                NavigatorBackIconButtonKt.NavigatorBackIconButton(this.flag, click, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Only the second constructor reaches here, since it is the only one that sets a
            // variant other than 0.
            default:
                SelectableFile file = (SelectableFile) this.target;
                Composer composer2 = composer;
                // With changed 2, the value passed to updateChangedFlags is 3, because the lowest
                // bit is forced on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrowseGridFileItemKt.BrowseGridFileItem(file, this.flag, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
