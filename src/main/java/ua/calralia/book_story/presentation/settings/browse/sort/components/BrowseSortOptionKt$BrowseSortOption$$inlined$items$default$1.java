package ua.calralia.book_story.presentation.settings.browse.sort.components;

import kotlin.jvm.functions.Function1;

/** The content type of every sort order row: none. */
public final class BrowseSortOptionKt$BrowseSortOption$$inlined$items$default$1 implements Function1<Object, Object> {
    public static final BrowseSortOptionKt$BrowseSortOption$$inlined$items$default$1 n =
            new BrowseSortOptionKt$BrowseSortOption$$inlined$items$default$1();

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
