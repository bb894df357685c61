/*
 * Stores the arguments for a subcategory note composable and reissues the call with the given
 * Composer when Compose restarts it.
 */
package app.settings.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.components.SettingsSubcategoryNoteKt;

public final class SettingsNoteComposable implements Function2 {
    public final String text;
    public final float firstDp;
    public final float secondDp;
    public final int changed;

    /**
     * Here the changed bitmask is the first parameter, not the last.
     */
    public SettingsNoteComposable(int i, String str, float f, float f2) {
        this.text = str;
        this.firstDp = f;
        this.secondDp = f2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit forces the restart to run, and updateChangedFlags adjusts the other state
        // bits.
        SettingsSubcategoryNoteKt.SettingsSubcategoryNote(this.text, this.firstDp, this.secondDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
