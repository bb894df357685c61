package ua.calralia.book_story.presentation.settings.browse.sort.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key or content type of the row at an index: the given function of the list's item there. */
public final class BrowseSortOptionItemMapper implements Function1<Integer, Object> {
    public final Function1 function;
    public final List list;

    public BrowseSortOptionItemMapper(Function1 function, List list) {
        this.function = function;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        return function.invoke(list.get(index));
    }
}
