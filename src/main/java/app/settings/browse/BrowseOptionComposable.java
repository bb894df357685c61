/*
 * Captures the arguments of one of two composables so Compose can call it again on recomposition.
 * Kind 0 calls the filter option, and any other kind calls the layout header. The second argument
 * is ignored.
 */
package app.settings.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseLayoutHeaderKt;
import ua.calralia.book_story.presentation.settings.browse.filter.components.BrowseFilterOptionKt;

public final class BrowseOptionComposable implements Function2 {
    // Selects which composable is recomposed.
    public final int kind;
    public final String text;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;

    /**
     * Argument order differs from the field order: the fourth argument is the changed bitmask and
     * the fifth is kind.
     */
    public BrowseOptionComposable(String str, boolean z2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.checked = z2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Setting the lowest bit forces the restarted call to run instead of being
                // skipped, and updateChangedFlags adjusts the remaining parameter-state bits for a
                // restart.
                BrowseFilterOptionKt.BrowseFilterOption(this.text, this.checked, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BrowseLayoutHeaderKt.BrowseLayoutHeader(this.text, this.checked, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
