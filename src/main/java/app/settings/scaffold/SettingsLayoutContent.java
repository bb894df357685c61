/*
 * Reruns the top-level settings screen, in either its content or its scaffold form, with a stored
 * list state, scroll behavior, back callback and four action callbacks. Variant 0 picks the
 * content composable and any other value picks the scaffold. Both receive the same seven values in
 * the same order plus the forced changed mask, and invoke returns Unit.
 */
package app.settings.scaffold;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.SettingsContentKt;
import ua.calralia.book_story.presentation.settings.SettingsScaffoldKt;

public final class SettingsLayoutContent implements Function2 {
    public final int variant;
    public final int changed;
    /**
     * The four action callbacks are forwarded by position, so their constructor order must match
     * the order both settings composables expect.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onBack;
    public final LazyListState realListState;
    public final TopAppBarScrollBehavior scrollBehavior;

    public SettingsLayoutContent(LazyListState lazyListState, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 onBack, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, int changed, int variant) {
        this.variant = variant;
        this.realListState = lazyListState;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.onBack = onBack;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 forces a run. The runtime's flag argument is ignored.
                SettingsContentKt.SettingsContent(this.realListState, this.scrollBehavior, this.onBack, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Every variant other than 0, negative values included, reaches the scaffold, with
                // the Composer taken from the first invoke argument just as in case 0.
                SettingsScaffoldKt.SettingsScaffold(this.realListState, this.scrollBehavior, this.onBack, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
