/*
 * Supplies the padding for the reader screen on demand. Each invoke converts the stored window
 * insets to PaddingValues with the stored density, then reads the current MainState to choose
 * between that padding and zero padding. The variant fixed at construction picks which MainState
 * flag decides. The state is read on each call rather than once at construction, so one supplier
 * keeps following the flag as it changes.
 */
package app.main.insets;

import android.os.Parcelable;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.ui.main.MainState;
import ua.calralia.book_story.ui.reader.ReaderScreen;

public final class ReaderScreenPaddingSupplier implements Function0 {
    public final int variant;
    public final WindowInsets insets;
    public final Density density;
    /**
     * Read through getValue on every invoke; its value must be a MainState or the cast fails.
     */
    public final State mainState;
    public final LayoutDirection paddingLayoutDirection;

    // variant 0 pads for the cutout when enabled, any other variant pads unless fullscreen
    public ReaderScreenPaddingSupplier(WindowInsets windowInsets, Density density, State mainState, LayoutDirection layoutDirection, int variant) {
        this.variant = variant;
        this.insets = windowInsets;
        this.density = density;
        this.mainState = mainState;
        this.paddingLayoutDirection = layoutDirection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LayoutDirection layoutDirection = this.paddingLayoutDirection;
        switch (this.variant) {
            case 0:
                Parcelable.Creator<ReaderScreen> creator = ReaderScreen.CREATOR;
                PaddingValues paddingValuesAsPaddingValues = WindowInsetsKt.asPaddingValues(this.insets, this.density);
                // With cutout padding on, the inset padding is returned; with it off, control
                // falls through to zero padding.
                if (((MainState) this.mainState.getValue()).getCutoutPadding()) {
                    return paddingValuesAsPaddingValues;
                }
                // Zero insets converted through the same density give 0.dp on all four sides.
                paddingValuesAsPaddingValues = WindowInsetsKt.asPaddingValues(WindowInsetsKt.WindowInsets(0, 0, 0, 0), this.density);
                return paddingValuesAsPaddingValues;
            default:
                Parcelable.Creator<ReaderScreen> creator2 = ReaderScreen.CREATOR;
                PaddingValues paddingValuesAsPaddingValues2 = WindowInsetsKt.asPaddingValues(this.insets, this.density);
                // The check is inverted here: outside fullscreen the insets apply, and in
                // fullscreen the padding drops to zero on every side.
                if (!((MainState) this.mainState.getValue()).getFullscreen()) {
                    return paddingValuesAsPaddingValues2;
                }
                paddingValuesAsPaddingValues2 = WindowInsetsKt.asPaddingValues(WindowInsetsKt.WindowInsets(0, 0, 0, 0), this.density);
                return paddingValuesAsPaddingValues2;
        }
    }
}
