/*
 * Captures the arguments of one AboutItem call. invoke replays them through AboutItemKt.AboutItem
 * when it receives the Composer as its first argument, so Compose can restart that item on its
 * own.
 */
package ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutItemKt;

public final class AboutItemLambda implements Function2 {

    public final Modifier modifier;

    public final String title;

    public final String description;

    public final boolean enabled;

    public final Function0 onClick;

    public final TextStyle textStyle;

    public final int changedFlags;

    /**
     * Default-parameter mask of the original call, passed back unchanged so AboutItem defaults the
     * same parameters again.
     */
    public final int defaultFlags;

    public AboutItemLambda(Modifier modifier, String title, String description, boolean enabled, Function0 onClick, TextStyle textStyle, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the changed word gets bit 0 set and is refreshed through updateChangedFlags; the
        // default mask is passed as stored, and the second argument of invoke is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextStyle textStyle = this.textStyle;
        int defaultFlags = this.defaultFlags;
        Function0 onClick = this.onClick;
        AboutItemKt.AboutItem(this.modifier, this.title, this.description, this.enabled, onClick, textStyle, (Composer) p1, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
