/*
 * Produces a value from a saved source and index when it is invoked with no arguments. The kind
 * field chooses whether the source is read as a list or called as a one-argument function.
 */
package app.ui.composables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.domain.library.category.CategoryWithBooks;

/** Kind 0 returns the list entry at the index; any other kind passes the index to a callback. */
public final class IndexedItemSupplier implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;

    public IndexedItemSupplier(Object source, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // This throws if index is outside the list or if the element is not a
                // CategoryWithBooks.
                return (CategoryWithBooks) ((List) this.source).get(index);
            }
            default: {
                ((Function1) this.source).invoke(index);
                return Unit.INSTANCE;
            }
        }
    }
}
