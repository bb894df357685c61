/*
 * Runs when a horizontal drag ends in the reader. It converts the accumulated drag from pixels to
 * dp, compares it with the swipe threshold, and launches a forward or backward scroll of the list.
 * The direction is mirrored when reverseLayout is true. dragOffset is shared with whatever
 * accumulates the drag, and it is reset on every release so the next gesture starts from zero.
 */
package ua.calralia.book_story.presentation.reader;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReaderGestureRelease implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Density density = this.density;
        MutableFloatState mutableFloatState = this.dragOffset;
        // Dividing pixels by density gives dp, the unit of swipeThreshold. For example, 150 px at
        // density 2.5 is 60 dp.
        float dragDp = mutableFloatState.getFloatValue() / density.getDensity();
        // This branch handles a positive drag past the threshold. With a 48 dp threshold, 60 dp
        // lands here and scrolls backward when reverseLayout is false, or forward when it is true.
        if (Float.compare(dragDp, ((Dp) this.swipeThreshold.getValue()).getValue()) > 0) {
            if ((Boolean) this.reverseLayout.getValue()) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderHorizontalGestureScrollForward(listState, scrollOffset, null));
            } else {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderHorizontalGestureScrollBackward(listState, scrollOffset, null));
            }
        } else if (Float.compare(dragDp, -((Dp) this.swipeThreshold.getValue()).getValue()) < 0) {
            if ((Boolean) this.reverseLayout.getValue()) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderHorizontalGestureScrollBackward(listState, scrollOffset, null));
            } else {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReaderHorizontalGestureScrollForward(listState, scrollOffset, null));
            }
        }
        // The reset runs on every release, whether or not a scroll was launched.
        mutableFloatState.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }

    public ReaderGestureRelease(LazyListState listState, MutableFloatState dragOffset, MutableFloatState scrollOffset, State swipeThreshold, State reverseLayout, Density density, CoroutineScope scope) {
        this.density = density;
        this.swipeThreshold = swipeThreshold;
        this.reverseLayout = reverseLayout;
        this.dragOffset = dragOffset;
        this.scope = scope;
        this.listState = listState;
        this.scrollOffset = scrollOffset;
    }

    public final Density density;
    public final State swipeThreshold;
    public final State reverseLayout;
    public final MutableFloatState dragOffset;
    public final CoroutineScope scope;
    public final LazyListState listState;
    /**
     * scrollOffset is passed unchanged to whichever scroll block is launched. This class itself
     * neither reads nor writes it.
     */
    public final MutableFloatState scrollOffset;
}
