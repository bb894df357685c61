/*
 * Holds every argument of one Coil AsyncImage call so Compose can rerun it when its scope
 * restarts. A caller builds the object with the values and two changed-flag words. invoke, given
 * the Composer as its first argument, forwards them all to ValueClassBridge.asyncImage. The model
 * and image loader are not stored but read from the AsyncImageState on each invoke.
 */
package app.ui.placement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import app.compat.ValueClassBridge;

import coil.compose.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays Coil's AsyncImage with the eleven values captured from the original call.
 */
public final class AsyncImageLambda implements Function2 {

    /**
     * Source of the model and image loader; only these two getters are used, each time invoke
     * runs, so invoke sees their values at that moment.
     */
    public final AsyncImageState state;

    public final String contentDescription;

    public final Modifier modifier;

    public final Function1 transform;

    public final Function1 onState;

    public final Alignment alignment;

    public final ContentScale contentScale;

    public final float alpha;

    public final ColorFilter colorFilter;

    public final int filterQuality;

    public final boolean clipToBounds;

    /**
     * First changed-flag word from the original call; invoke sets its low bit before passing it
     * on.
     */
    public final int changedFlags;

    /**
     * Second changed-flag word, covering the parameters past the first word; it is passed on
     * without the low bit.
     */
    public final int changedFlags1;

    public AsyncImageLambda(AsyncImageState state, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds, int changedFlags, int changedFlags1) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * The second argument is ignored; the first must be a Composer or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        ColorFilter colorFilter = this.colorFilter;
        int filterQuality = this.filterQuality;
        ValueClassBridge.asyncImage(this.state.getModel(), this.contentDescription, this.state.getImageLoader(), this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, colorFilter, filterQuality, this.clipToBounds, (Composer) p1, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
