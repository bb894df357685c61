/*
 * This one-argument callback takes a page index and launches a coroutine in the captured scope
 * that scrolls the captured pager to that page through PagerScrollToPage. The target comes from
 * each call rather than being fixed at construction, so one instance serves every page change.
 */
package ua.calralia.book_story.presentation.reader;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ua.calralia.book_story.presentation.core.util.PagerScrollToPage;

public final class PageChangeHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer. A null throws NullPointerException on unboxing and any
        // other type throws ClassCastException, in both cases before any coroutine is launched.
        int page = (Integer) obj;
        PagerScrollToPage block = new PagerScrollToPage(this.pagerState, page, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    public PageChangeHandler(PagerState pagerState, CoroutineScope scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    public final CoroutineScope scope;
    public final PagerState pagerState;
}
