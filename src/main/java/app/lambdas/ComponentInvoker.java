/*
 * Holds the arguments of one of five composable calls and replays that call when invoked with a
 * Composer. This serves as a recompose callback. Three constructors fix kind at 4, 2 or 1. Only
 * the general constructor can produce kind 0 or 3. The fields modifier, action and payload are
 * untyped, so their contents depend on kind, and invoke casts them back. Pairing the wrong
 * contents with a kind throws ClassCastException at call time rather than at construction. The
 * changed argument of invoke is never read.
 */
package app.lambdas;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.navigator.NavigatorItem;
import ua.calralia.book_story.domain.util.Position;
import ua.calralia.book_story.presentation.core.components.navigation_rail.NavigationRailItemKt;
import ua.calralia.book_story.presentation.help.HelpTopBarKt;
import ua.calralia.book_story.presentation.navigator.NavigatorBottomSheetItemKt;
import ua.calralia.book_story.presentation.reader.ReaderBottomSheetKt;
import ua.calralia.book_story.ui.theme.TransitionsKt;

public final class ComponentInvoker implements Function2 {
    /**
     * Selects the target. 0 is the help top bar, 1 the navigator bottom-sheet item, 2 the reader
     * bottom sheet, 3 the custom animated visibility, and any other value the navigation-rail
     * item.
     */
    public final int kind;
    /**
     * Holds a TopAppBarScrollBehavior for kind 0, a String for kinds 1 and 2, and a Modifier for
     * kind 3 and the default.
     */
    public final Object modifier;
    public final Object payload;
    public final boolean flag;
    public final Object action;
    /**
     * The changed flags captured from the original call. invoke ORs in the lowest bit, so 6
     * becomes 7 and 7 stays 7, before RecomposeScopeImplKt.updateChangedFlags builds the value
     * passed on.
     */
    public final int flags;

    /**
     * Produces kind 4, which invoke handles in its default branch as a NavigationRailItem call.
     */
    public ComponentInvoker(Modifier modifier, NavigatorItem payload, boolean flag, Function0 action, int flags) {
        this.kind = 4;
        this.modifier = modifier;
        this.payload = payload;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }

    public ComponentInvoker(String modifier, boolean flag, Function1 action, Function1 payload, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.flag = flag;
        this.action = action;
        this.payload = payload;
        this.flags = flags;
    }

    public ComponentInvoker(String modifier, boolean flag, Position payload, Function0 action, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.flag = flag;
        this.payload = payload;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Parameters come in the order flag, modifier, action, payload, flags, kind. For kind 3,
     * action must be an AnimationSpec and payload a ComposableLambda. For kind 0, modifier must be
     * a TopAppBarScrollBehavior and both action and payload must be Function0.
     */
    public ComponentInvoker(boolean flag, Object modifier, Object action, Function payload, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.modifier = modifier;
        this.action = action;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean flagValue = flag;
                TopAppBarScrollBehavior topAppBarScrollBehavior =
                        (TopAppBarScrollBehavior) modifier;
                Function0 function0 = (Function0) action;
                // payload is the second callback here. It is cast to Function0 and passed after
                // action.
                HelpTopBarKt.HelpTopBar(flagValue, topAppBarScrollBehavior, function0, (Function0) payload,
                        (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Position position = (Position) payload;
                Function0 function0 = (Function0) action;
                NavigatorBottomSheetItemKt.NavigatorBottomSheetItem((String) modifier, flag, position, function0,
                        (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ReaderBottomSheetKt.ReaderBottomSheet((String) modifier, flag, (Function1) action, (Function1) payload,
                        (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AnimationSpec animationSpec = (AnimationSpec) action;
                ComposableLambda composableLambda =
                        (ComposableLambda) payload;
                // The stored ComposableLambda is handed over as a three-argument function, which
                // is the content parameter type of CustomAnimatedVisibility.
                TransitionsKt.CustomAnimatedVisibility(flag, (Modifier) modifier, animationSpec, (kotlin.jvm.functions.Function3) composableLambda,
                        (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NavigatorItem navigatorItem = (NavigatorItem) payload;
                boolean flagValue = flag;
                Function0 function0 = (Function0) action;
                NavigationRailItemKt.NavigationRailItem((Modifier) modifier, navigatorItem, flagValue, function0,
                        (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
