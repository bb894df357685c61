package ua.calralia.book_story.presentation.settings.browse.sort.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ua.calralia.book_story.domain.browse.display.BrowseSortOrder;

/** The row at an index: the sort order item of the list's order there. */
public final class BrowseSortOptionItemContent
        implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List list;

    public BrowseSortOptionItemContent(List list) {
        this.list = list;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        BrowseSortOptionItemKt.BrowseSortOptionItem((BrowseSortOrder) list.get(index), composer, 0);
        return Unit.INSTANCE;
    }
}
