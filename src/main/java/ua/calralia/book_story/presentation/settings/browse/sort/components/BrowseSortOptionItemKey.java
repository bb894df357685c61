package ua.calralia.book_story.presentation.settings.browse.sort.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of the row at an index: the given function of the list's item there. */
public final class BrowseSortOptionItemKey implements Function1<Integer, Object> {
    public final Function1 f;
    public final List list;

    public BrowseSortOptionItemKey(Function1 f, List list) {
        this.f = f;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        return f.invoke(list.get(index));
    }
}
