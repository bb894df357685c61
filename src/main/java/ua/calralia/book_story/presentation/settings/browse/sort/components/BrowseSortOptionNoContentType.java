package ua.calralia.book_story.presentation.settings.browse.sort.components;

import kotlin.jvm.functions.Function1;

/** The content type of every sort order row: none. */
public final class BrowseSortOptionNoContentType implements Function1<Object, Object> {
    public static final BrowseSortOptionNoContentType INSTANCE =
            new BrowseSortOptionNoContentType();

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
