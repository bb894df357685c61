/*
 * Restarts one of three composables that each take a single Function0 callback, chosen by variant.
 * Compose calls invoke as a Function2 with a Composer, and the class calls the chosen composable
 * again with the stored callback and saved changed flags.
 */
package app.ui.navigator_content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoBackHandlerKt;
import ua.calralia.book_story.presentation.navigator.NavigatorIconButtonKt;
import ua.calralia.book_story.presentation.settings.browse.scan.components.BrowseScanOptionKt;

public final class IconButtonOrBackHandlerContent implements Function2 {
    public final Function0 action;
    /**
     * Compose changed bitmask captured from the original call and reused unchanged on every
     * restart.
     */
    public final int changed;
    public final int variant;

    public IconButtonOrBackHandlerContent(int changed, int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                Function0 click = this.action;
                // OR-ing 1 sets the lowest bit of the mask, which Compose reads as a forced
                // recomposition; for example, changed 6 becomes 7 before updateChangedFlags
                // adjusts it.
                NavigatorIconButtonKt.NavigatorIconButton(click, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BrowseScanOptionKt.BrowseScanOptionButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 falls through to the back-handler composable.
            default:
                BookInfoBackHandlerKt.BookInfoBackHandler(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
