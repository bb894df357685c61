/*
 * Restarts one of three composables from eight captured slots: the navigator for variant 0, the
 * settings layout for 1, or the selection container for any other value. The second constructor
 * sets that last case as 2. Slots are stored as Object and Function and cast in invoke to each
 * callee's parameter types. The constructor used and the order of the slots must therefore match
 * the variant, or recomposition fails with ClassCastException. The Composer comes from the first
 * invoke argument, and the flags come from the saved changed mask with its lowest bit forced on.
 */
package app.ui.navigator_content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.navigator.Screen;
import ua.calralia.book_story.presentation.core.components.common.SelectionContainerKt;
import ua.calralia.book_story.presentation.navigator.NavigatorKt;
import ua.calralia.book_story.presentation.settings.SettingsLayoutKt;

public final class NavigatorOrSettingsLayoutContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Function firstFunction;
    public final Function secondFunction;
    public final Function thirdFunction;
    public final Function fourthFunction;
    public final int changed;
    public final int variant;

    /**
     * General constructor for variants 0 and 1. The arguments fill first, second and the four
     * function slots in order, followed by changed, with the variant last.
     */
    public NavigatorOrSettingsLayoutContent(Object obj, Object obj2, Function function, Function function2, Function function3, Function function4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.firstFunction = function;
        this.secondFunction = function2;
        this.thirdFunction = function3;
        this.fourthFunction = function4;
        this.changed = i;
    }

    /**
     * Fixed to variant 2. Here function13 goes into second and function14 into firstFunction, so
     * invoke hands SelectionContainer its arguments in this constructor's parameter order:
     * function0, function1, function12, function13, function14, then the lambda.
     */
    public NavigatorOrSettingsLayoutContent(Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, ComposableLambda composableLambda, int i) {
        this.variant = 2;
        this.first = function0;
        this.secondFunction = function1;
        this.thirdFunction = function12;
        this.second = function13;
        this.firstFunction = function14;
        this.fourthFunction = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                Object obj3 = this.first;
                Object obj4 = this.second;
                Function1 function = (Function1) this.thirdFunction;
                ComposableLambda composableLambda = (ComposableLambda) this.fourthFunction;
                // The navigator receives firstFunction and secondFunction as its third and fourth
                // parameters, then thirdFunction as a Function1 and fourthFunction as a Function3,
                // after the Modifier and Screen slots.
                NavigatorKt.Navigator((Modifier) obj3, (Screen) obj4, (Function2) this.firstFunction, (Function1) this.secondFunction, function, (kotlin.jvm.functions.Function3) composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Settings layout reads first as the list state and second as padding, then all
                // four function slots as Function0 callbacks in slot order.
                SettingsLayoutKt.SettingsLayout((LazyListState) this.first, (PaddingValues) this.second, (Function0) this.firstFunction, (Function0) this.secondFunction, (Function0) this.thirdFunction, (Function0) this.fourthFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposableLambda composableLambda2 = (ComposableLambda) this.fourthFunction;
                // The ComposableLambda in fourthFunction is cast to Function2 here, while variant
                // 0 casts the same slot to Function3; the cast must match what the constructor
                // stored.
                SelectionContainerKt.SelectionContainer((Function0) this.first, (Function1) this.secondFunction, (Function1) this.thirdFunction, (Function1) this.second, (Function1) this.firstFunction, (kotlin.jvm.functions.Function2) composableLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
