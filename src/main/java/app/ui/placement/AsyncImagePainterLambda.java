/*
 * Stores the arguments of one image draw so Compose can rerun it on restart. invoke takes the
 * Composer as its first argument and clips the stored modifier to its bounds when asked. It then
 * hands everything to Compose's Image, with the painter as the content.
 */
package app.ui.placement;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays Coil's image content with eight captured values. Eight parameters fit in a single changed
 * word, so no second word is kept.
 */
public final class AsyncImagePainterLambda implements Function2 {

    public final Modifier modifier;

    public final AsyncImagePainter painter;

    public final String contentDescription;

    public final Alignment alignment;

    public final ContentScale contentScale;

    public final float alpha;

    public final ColorFilter colorFilter;

    public final boolean clipToBounds;

    /**
     * Changed-flag word of the original call; invoke sets its low bit before passing it to Image.
     */
    public final int changedFlags;

    public AsyncImagePainterLambda(Modifier modifier, AsyncImagePainter painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, int changedFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first argument is read, cast to Composer; the second is ignored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting bit 0 before normalising through updateChangedFlags marks the call as forced, so
        // Image does not skip on this replay.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Image takes the painter first, unlike the constructor where modifier leads; clipToBounds
        // clips the modifier.
        ImageKt.Image(this.painter, this.contentDescription, this.clipToBounds ? ClipKt.clipToBounds(this.modifier) : this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, (Composer) p1, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
