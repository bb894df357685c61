/*
 * Replays one of three composables that each take a single Function1 plus a Composer. variant
 * chooses among them: 0 calls LibraryLayout, 1 calls BrowseFilterBottomSheet and any other value
 * calls CrashLayout.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseFilterBottomSheetKt;
import ua.calralia.book_story.presentation.crash.CrashLayoutKt;
import ua.calralia.book_story.presentation.library.LibraryLayoutKt;

public final class LayoutComposeWrapper implements Function2 {
    public final int variant;
    public final Function1 content;
    public final int flags;

    /**
     * The parameters come in the order flags, variant, content. variant is taken from the caller
     * rather than fixed per constructor, so any value other than 0 or 1 reaches CrashLayout.
     */
    public LayoutComposeWrapper(int flags, int variant, Function1 content) {
        this.variant = variant;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Saved flags of 2 are passed as 3 once the lowest bit is set.
                LibraryLayoutKt.LibraryLayout(content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                BrowseFilterBottomSheetKt.BrowseFilterBottomSheet(content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                CrashLayoutKt.CrashLayout(content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
