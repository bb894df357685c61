/*
 * Saves the arguments for one of four composables (LibraryItem, ColorPresetOption, BrowseAddDialog
 * or BrowseItem) and replays the call when invoked with a Composer. Each constructor sets variant
 * and stores its values in the same seven shared fields, each in its own layout. The matching
 * branch of invoke casts the fields back in the order its composable takes them. A field such as
 * data holds a book, a callback or a layout depending on variant, so any change to a constructor's
 * field mapping needs the same change in its branch.
 */
package app.ui.composables;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.display.BrowseLayout;
import ua.calralia.book_story.domain.browse.file.SelectableFile;
import ua.calralia.book_story.domain.library.book.SelectableBook;
import ua.calralia.book_story.domain.reader.ColorPreset;
import ua.calralia.book_story.presentation.browse.BrowseAddDialogKt;
import ua.calralia.book_story.presentation.browse.BrowseItemKt;
import ua.calralia.book_story.presentation.library.LibraryItemKt;
import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetOptionKt;

public final class ItemComposeWrapper implements Function2 {
    /**
     * Each constructor fixes this to a value from 0 to 3. Any value other than 0, 1 or 2 falls to
     * the BrowseItem branch, which is the branch the fourth constructor targets.
     */
    public final int variant;

    public final Object item;
    public final Object data;
    public final boolean selected;
    public final Object callback;
    public final Function0 onClick;
    public final Function onLongClick;
    public final int flags;

    /**
     * For variant 0, the last Function0 argument is kept in onLongClick and the one before it in
     * onClick. invoke passes them back to LibraryItem in constructor order.
     */
    public ItemComposeWrapper(LazyGridItemScope item, SelectableBook book, boolean selected,
                              Function1 onClick, Function0 onLongClick, Function0 onBookClick, int flags) {
        this.variant = 0;
        this.item = item;
        this.data = book;
        this.selected = selected;
        this.callback = onClick;
        this.onClick = onLongClick;
        this.onLongClick = onBookClick;
        this.flags = flags;
    }

    /**
     * Variant 1 leaves data holding the delete callback. invoke casts it to Function0 and passes
     * it as ColorPresetOption's sixth argument, after the name-change callback held in callback.
     */
    public ItemComposeWrapper(ColorPreset preset, boolean selected, Function0 onOpenEdit,
                              Function0 onSelect, Function1 onNameChange,
                              Function0 onDelete, int flags) {
        this.variant = 1;
        this.item = preset;
        this.selected = selected;
        this.onClick = onOpenEdit;
        this.onLongClick = onSelect;
        this.callback = onNameChange;
        this.data = onDelete;
        this.flags = flags;
    }

    /**
     * Variant 2 stores the list in item and the three Function1 callbacks in callback, data and
     * onLongClick. invoke hands them to BrowseAddDialog in the same order as these parameters,
     * with onCloseDialog last.
     */
    public ItemComposeWrapper(boolean isSelectMode, List books,
                              Function1 onLongClick, Function1 onSelectClick,
                              Function1 onNameClick, Function0 onCloseDialog, int flags) {
        this.variant = 2;
        this.selected = isSelectMode;
        this.item = books;
        this.callback = onLongClick;
        this.data = onSelectClick;
        this.onLongClick = onNameClick;
        this.onClick = onCloseDialog;
        this.flags = flags;
    }

    /**
     * Variant 3 keeps the file in callback and the layout in data. invoke passes all the values to
     * BrowseItem in constructor order.
     */
    public ItemComposeWrapper(Modifier modifier, BrowseLayout browseLayout,
                              SelectableFile bookFileItem, boolean isSelected, Function0 onLongClick,
                              Function0 onAddToShelf, int flags) {
        this.variant = 3;
        this.item = modifier;
        this.data = browseLayout;
        this.callback = bookFileItem;
        this.selected = isSelected;
        this.onClick = onLongClick;
        this.onLongClick = onAddToShelf;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // obj2 is never used.
                Composer composer = (Composer) obj;
                // Setting the lowest bit of flags before updateChangedFlags turns saved flags of 4
                // into 5. Every branch does the same.
                LibraryItemKt.LibraryItem((LazyGridItemScope) item, (SelectableBook) data, selected, (Function1) callback, onClick, (Function0) onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ColorPresetOptionKt.ColorPresetOption((ColorPreset) item, selected, onClick, (Function0) onLongClick, (Function1) callback, (Function0) data, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                BrowseAddDialogKt.BrowseAddDialog(selected, (List) item, (Function1) callback, (Function1) data, (Function1) onLongClick, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                BrowseItemKt.BrowseItem((Modifier) item, (BrowseLayout) data, (SelectableFile) callback, selected, onClick, (Function0) onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
