/*
 * One adapter class serves as a colour transfer function, a text inclusion strategy, a visual
 * transformation and an image-loader listener factory, depending on which interface the caller
 * uses. The kind field only affects invoke and isIncluded, and each uses its own numbering. filter
 * and create ignore kind and always return the library's no-op behaviour. A single instance can
 * therefore be handed to several APIs, but its kind must suit whichever interface actually reads
 * it.
 */
package app.compat;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import coil.EventListener;

public final class TextTransformAdapter implements DoubleFunction, TextInclusionStrategy, VisualTransformation, EventListener.Factory {
    // Selects which implementation the interface methods use.
    public final int kind;

    /**
     * Any int is accepted without a range check, and an unrecognised kind falls through to each
     * method's default branch.
     */
    public TextTransformAdapter(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        // filter ignores kind and passes the text to the no-op transformation, so the output text
        // equals the input and offsets map one to one.
        return VisualTransformation.Companion.getNone().filter(annotatedString);
    }

    /**
     * Kinds 1 to 6 pick a ColorSpaces function; kind 0 and every kind above 6, including 8 and 9,
     * fall through to the identity.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 1:
                // Kinds pair up as the two directions of one curve: 1 and 6 for extended sRGB, 4
                // and 2 for PQ, 5 and 3 for HLG, each taking the EOTF or the OETF.
                return ColorSpaces.INSTANCE.getExtendedSrgb().getEotf().invoke(d);
            case 2:
                return ColorSpaces.INSTANCE.getBt2020Pq().getOetf().invoke(d);
            case 3:
                return ColorSpaces.INSTANCE.getBt2020Hlg().getOetf().invoke(d);
            case 4:
                return ColorSpaces.INSTANCE.getBt2020Pq().getEotf().invoke(d);
            case 5:
                return ColorSpaces.INSTANCE.getBt2020Hlg().getEotf().invoke(d);
            case 6:
                return ColorSpaces.INSTANCE.getExtendedSrgb().getOetf().invoke(d);
            default:
                // For kind 0 or 7 the value passes through unchanged, so 0.5 returns 0.5.
                return d;
        }
    }

    /**
     * Kinds 8 and 9 pick their own strategy; every other kind, including the colour kinds, falls
     * through to ContainsAll.
     */
    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        switch (this.kind) {
            case 8:
                return TextInclusionStrategy.Companion.getContainsCenter().isIncluded(rect, rect2);
            case 9:
                return TextInclusionStrategy.Companion.getAnyOverlap().isIncluded(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.getContainsAll().isIncluded(rect, rect2);
        }
    }

    @Override // coil.EventListener.Factory
    public EventListener create(coil.request.ImageRequest r) {
        // The request and kind are both ignored, and the shared no-op listener is returned.
        return EventListener.NONE;
    }
}
