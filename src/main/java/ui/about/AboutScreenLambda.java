/*
 * Captures the shared arguments of the About screen's content and scaffold composables and replays
 * one of them when Compose restarts its scope. The id fixed at construction picks the target: 0
 * calls AboutContent, and every other value calls AboutScaffold. Both receive the same scroll
 * behavior, list state, event callback and three action callbacks. invoke reads the Composer from
 * its first argument and ignores the second.
 */
package ui.about;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutContentKt;
import ua.calralia.book_story.presentation.about.AboutScaffoldKt;

public final class AboutScreenLambda implements Function2 {

    public final TopAppBarScrollBehavior scrollBehavior;

    public final LazyListState listState;

    public final Function1 onEvent;

    public final Function0 onFirstAction;

    public final Function0 onSecondAction;

    public final Function0 onThirdAction;

    public final int changedFlags;

    /**
     * Selects the composable to replay; any value but 0 reaches the default branch, so an id of 1
     * and an id of 7 both call AboutScaffold.
     */
    public final int id;

    public AboutScreenLambda(TopAppBarScrollBehavior scrollBehavior, LazyListState listState, Function1 onEvent, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int changedFlags, int id) {
        this.id = id;
        this.scrollBehavior = scrollBehavior;
        this.listState = listState;
        this.onEvent = onEvent;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p1;
                // Bit 0 is set on the stored word before normalising, so the replayed call is
                // forced; no default mask is passed because neither target takes one.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TopAppBarScrollBehavior topAppBarScrollBehavior = this.scrollBehavior;
                LazyListState lazyListState = this.listState;
                Function0 secondAction = this.onSecondAction;
                Function0 thirdAction = this.onThirdAction;
                AboutContentKt.AboutContent(topAppBarScrollBehavior, lazyListState, this.onEvent, this.onFirstAction, secondAction, thirdAction, composer, changedFlags);
                return Unit.INSTANCE;
            // Reached for every id other than 0, negative ones included, with the same flag
            // handling as the case above.
            default:
                Composer composer2 = (Composer) p1;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TopAppBarScrollBehavior topAppBarScrollBehavior2 = this.scrollBehavior;
                LazyListState lazyListState2 = this.listState;
                Function0 secondAction2 = this.onSecondAction;
                Function0 thirdAction2 = this.onThirdAction;
                AboutScaffoldKt.AboutScaffold(topAppBarScrollBehavior2, lazyListState2, this.onEvent, this.onFirstAction, secondAction2, thirdAction2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
