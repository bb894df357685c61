/*
 * Restarts one of three composables from five captured slots: navigator tabs for variant 0, the
 * about layout for 1 (fixed by the second constructor), or an error placeholder for any other
 * value. Each branch casts the Object and Function slots back to the callee's parameter types. The
 * slots must therefore be filled in the layout that branch expects, or invoke throws
 * ClassCastException. Flags are always the saved changed mask with its lowest bit forced on.
 */
package app.ui.navigator_content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.navigator.Screen;
import ua.calralia.book_story.presentation.about.AboutLayoutKt;
import ua.calralia.book_story.presentation.core.components.placeholder.ErrorPlaceholderKt;
import ua.calralia.book_story.presentation.navigator.NavigatorTabsKt;

public final class NavigatorTabsOrAboutContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function function;
    public final int changed;
    public final int variant;

    /**
     * General constructor for variants 0 and 2. Slots are filled in argument order, followed by
     * changed and then the variant.
     */
    public NavigatorTabsOrAboutContent(Object obj, Object obj2, Object obj3, Object obj4, Function function, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.function = function;
        this.changed = i;
    }

    /**
     * Puts lazyListState in third and function1 in second. AboutLayout reads first, third, second,
     * fourth and function, so it receives these values in this constructor's parameter order.
     */
    public NavigatorTabsOrAboutContent(PaddingValues paddingValues, LazyListState lazyListState, Function1 function1, Function0 function0, Function0 function02, int changed) {
        this.variant = 1;
        this.first = paddingValues;
        this.third = lazyListState;
        this.second = function1;
        this.fourth = function0;
        this.function = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                Object obj3 = this.first;
                Object obj4 = this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                ComposableLambda composableLambda2 = (ComposableLambda) this.function;
                // Uses second as the Function1 in second position and third as the Function2 in
                // third position. The ComposableLambdas in fourth and function are cast to
                // Function2 and Function3 respectively.
                NavigatorTabsKt.NavigatorTabs((Screen) obj3, (Function1) this.second, (Function2) obj4, (Function2) composableLambda, (kotlin.jvm.functions.Function3) composableLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // For example, with changed 4, the mask handed to updateChangedFlags is 5.
                AboutLayoutKt.AboutLayout((PaddingValues) this.first, (LazyListState) this.third, (Function1) this.second, (Function0) this.fourth, (Function0) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.fourth;
                Function0 function0 = (Function0) this.function;
                // In the placeholder branch, second and fourth are both cast to String, third to
                // Painter, and function to the Function0 callback.
                ErrorPlaceholderKt.ErrorPlaceholder((Modifier) this.first, (String) this.second, (Painter) this.third, str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
