/*
 * Stores the arguments for a subcategory title composable and calls it again with the given
 * Composer when Compose restarts the group.
 */
package app.settings.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.components.SettingsSubcategoryTitleKt;

public final class SettingsTitleComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * The colour is carried as the packed long value of a Compose Color.
     */
    public final long color;
    public final float padding;
    public final int changed;
    public final int defaults;

    public SettingsTitleComposable(Modifier modifier, String str, long j, float f, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.color = j;
        this.padding = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets the force bit and is adjusted by updateChangedFlags, while the defaults
        // mask is passed unchanged.
        SettingsSubcategoryTitleKt.SettingsSubcategoryTitle(this.modifier, this.title, this.color, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
