/*
 * Each time it is invoked, this no-argument callback launches a coroutine in the captured scope
 * that moves the captured pager to a fixed target page. The scrolling itself is done by
 * PagerScrollToPage, and invoke returns at once without waiting for the scroll to finish.
 */
package ua.calralia.book_story.presentation.library;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ua.calralia.book_story.presentation.core.util.PagerScrollToPage;

public final class PagerScrollAction implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagerScrollToPage block = new PagerScrollToPage(this.pagerState, this.targetPage, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, so the block runs on the
        // scope's dispatcher, and CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    /**
     * targetPage is stored as given, with no range check in this class.
     */
    public PagerScrollAction(CoroutineScope scope, PagerState pagerState, int targetPage) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.targetPage = targetPage;
    }

    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int targetPage;
}
