/*
 * Replays one of three composables that take seven arguments each, choosing among them by kind.
 * Each constructor fixes the kind from its overload: the String-first one sets 2, the (boolean,
 * LazyListState, TopAppBarScrollBehavior) one sets 1, and the (boolean, TopAppBarScrollBehavior,
 * LazyListState) one sets 0. The fields scrollBehavior, state, first and second are broadly typed,
 * and invoke casts them back per kind. The changed argument is not read. The stored flags with the
 * lowest bit set go through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseDialogKt;
import ua.calralia.book_story.presentation.help.HelpContentKt;
import ua.calralia.book_story.presentation.help.HelpScaffoldKt;

public final class ScreenContentInvoker implements Function2 {
    public final int kind;
    /**
     * Holds a TopAppBarScrollBehavior for kinds 0 and 1 and a String for kind 2, despite the
     * field's name.
     */
    public final Object scrollBehavior;
    public final boolean expanded;
    /**
     * Holds a LazyListState for kinds 0 and 1 and a List for kind 2.
     */
    public final Object state;
    public final Function1 onClick;
    /**
     * first and second hold Function1 values for kind 2 and Function0 values for kinds 0 and 1, so
     * they are typed as the shared supertype Function.
     */
    public final Function first;
    public final Function second;
    public final Function0 action;
    public final int flags;

    /**
     * Produces kind 2, which invoke handles in its default branch as a BrowseDialog call.
     */
    public ScreenContentInvoker(String scrollBehavior, boolean expanded,
                                List state, Function1 onClick, Function1 first, Function1 second,
                                Function0 action, int flags) {
        this.kind = 2;
        this.scrollBehavior = scrollBehavior;
        this.expanded = expanded;
        this.state = state;
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Differs from the next constructor only by the order of LazyListState and
     * TopAppBarScrollBehavior. That order alone selects kind 1 here and kind 0 there.
     */
    public ScreenContentInvoker(boolean expanded, LazyListState state, TopAppBarScrollBehavior scrollBehavior, Function1 onClick, Function0 action, Function0 first, Function0 second, int flags) {
        this.kind = 1;
        this.expanded = expanded;
        this.state = state;
        this.scrollBehavior = scrollBehavior;
        this.onClick = onClick;
        this.action = action;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public ScreenContentInvoker(boolean expanded, TopAppBarScrollBehavior scrollBehavior, LazyListState state, Function1 onClick, Function0 action, Function0 first, Function0 second, int flags) {
        this.kind = 0;
        this.expanded = expanded;
        this.scrollBehavior = scrollBehavior;
        this.state = state;
        this.onClick = onClick;
        this.action = action;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean isExpanded = expanded;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) scrollBehavior;
                LazyListState lazyListState = (LazyListState) state;
                Function1 function1 = onClick;
                // HelpContent takes the scroll behaviour before the list state.
                HelpContentKt.HelpContent(isExpanded, topAppBarScrollBehavior, lazyListState, function1, action, (Function0) first, (Function0) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean isExpanded = expanded;
                LazyListState lazyListState = (LazyListState) state;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) scrollBehavior;
                Function1 function1 = onClick;
                // HelpScaffold takes the list state before the scroll behaviour, the reverse of
                // HelpContent.
                HelpScaffoldKt.HelpScaffold(isExpanded, lazyListState, topAppBarScrollBehavior, function1, action, (Function0) first, (Function0) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // action is passed last here. For the other kinds it comes before first and
                // second.
                BrowseDialogKt.BrowseDialog((String) scrollBehavior, expanded, (List) state, onClick, (Function1) first, (Function1) second, action, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
