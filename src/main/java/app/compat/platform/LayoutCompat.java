/*
 * Static helpers call Android text-layout, input-method and back-navigation APIs directly and cast
 * loosely typed listener objects to the platform interface types.
 */
package app.compat.platform;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class LayoutCompat {
    /**
     * The cast throws ClassCastException if the object does not implement the listener interface.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object action) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) action;
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object action) {
        return (OnBackInvokedCallback) action;
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // The true argument is the fallback-line-spacing flag. The call returns null when the text
        // cannot use a boring layout, and the null last argument makes the platform allocate new
        // metrics.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean ellipse, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // The ellipse flag is passed last, in the constructor's fallback-line-spacing position.
        // Truncation is driven by truncateAt and ellipsizedWidth.
        BoringLayout layout = new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, ellipse);
        return layout;
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is the platform's overlay priority, so this callback receives back events ahead
        // of callbacks at the default priority of 0.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
