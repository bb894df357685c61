/*
 * Replays one of two composables during recomposition. Which one runs depends on kind, and the two
 * constructors store different types in first and second. The six-argument constructor takes a
 * caller-chosen kind and stores a UriPermission and a Context for the scan option. The
 * five-argument constructor fixes kind 2 and stores a String and a Function1 for the text-field
 * dialog. invoke casts first and second back according to kind, so kind must match the constructor
 * that was used.
 */
package app.settings.browse;

import android.content.Context;
import android.content.UriPermission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextFieldKt;
import ua.calralia.book_story.presentation.settings.browse.scan.components.BrowseScanOptionKt;

public final class ScanOptionComposable implements Function2 {
    // Selects which composable is recomposed.
    public final int kind;
    public final Object first;
    /**
     * Holds the scan option's index or the dialog's int argument, depending on the constructor.
     */
    public final int position;
    public final Object second;
    public final Function0 callback;
    public final int changed;

    /**
     * Only kinds 0 or 1 make sense here, because kind 2 would cast the stored Context to Function1
     * in invoke.
     */
    public ScanOptionComposable(int i, UriPermission uriPermission, Context context, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.position = i;
        this.first = uriPermission;
        this.second = context;
        this.callback = function0;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                BrowseScanOptionKt.BrowseScanOption(this.position, (UriPermission) this.first, (Context) this.second, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Kind 1 makes exactly the same call as kind 0.
                BrowseScanOptionKt.BrowseScanOption(this.position, (UriPermission) this.first, (Context) this.second, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onAction = this.callback;
                Function1 onConfirm = (Function1) this.second;
                // The dialog takes the String first and the int second, so the argument order
                // differs from the scan option call.
                DialogWithTextFieldKt.DialogWithTextField((String) this.first, this.position, onAction, onConfirm, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public ScanOptionComposable(String str, int i, Function0 function0, Function1 function1, int i2) {
        // kind is fixed at 2 so that invoke reaches the dialog branch that expects a String and a
        // Function1.
        this.kind = 2;
        this.first = str;
        this.position = i;
        this.callback = function0;
        this.second = function1;
        this.changed = i2;
    }
}
