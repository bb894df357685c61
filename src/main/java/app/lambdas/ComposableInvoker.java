/*
 * Stores two untyped arguments plus changed flags and replays one of ten two-argument composables
 * with them. Each branch casts first and second to the types its target expects. The stored flags,
 * with the lowest bit forced on, go through RecomposeScopeImplKt.updateChangedFlags before the
 * call. A mismatch between kind and argument types surfaces only as a ClassCastException when
 * invoke runs.
 */
package app.lambdas;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.file.SelectableFile;
import ua.calralia.book_story.domain.help.HelpTip;
import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.library.book.SelectableNullableBook;
import ua.calralia.book_story.domain.util.Position;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutButtonKt;
import ua.calralia.book_story.presentation.browse.BrowseAddDialogItemKt;
import ua.calralia.book_story.presentation.browse.BrowseBottomSheetKt;
import ua.calralia.book_story.presentation.browse.BrowseListFileItemKt;
import ua.calralia.book_story.presentation.core.components.common.SnackbarKt;
import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawerTitleItemKt;
import ua.calralia.book_story.presentation.help.HelpAnnotationKt;
import ua.calralia.book_story.presentation.help.HelpItemKt;
import ua.calralia.book_story.presentation.license_info.LicenseInfoItemKt;
import ua.calralia.book_story.presentation.licenses.LicensesItemKt;

// Recompose callback: kind selects which composable is re-invoked with the captured arguments.
public final class ComposableInvoker implements Function2 {
    public final int kind;
    /**
     * First argument of the target. Depending on kind it is an AnnotatedString.Builder, HelpTip,
     * LazyItemScope, Library, Book, SelectableNullableBook, String, RowScopeInstance or Modifier.
     */
    public final Object first;
    /**
     * Second argument of the target. Depending on kind it is a three-argument function, Position,
     * License, Function0, Function1, SelectableFile, SnackbarHostState or String.
     */
    public final Object second;
    /**
     * The original changed flags. For example, 4 becomes 5 after the OR with 1 in each branch.
     */
    public final int flags;

    /**
     * Parameters come as flags, kind, first, second, not in field order. The kind value alone
     * decides how first and second are interpreted later.
     */
    public ComposableInvoker(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * changed is not read.
     * composer must be a Composer for every kind.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // Bit 0 is set on every replay, so the value handed to updateChangedFlags is
                // always odd.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // second is forwarded as a three-argument function, the parameter type
                // HelpAnnotation declares.
                HelpAnnotationKt.HelpAnnotation((AnnotatedString.Builder) first, (kotlin.jvm.functions.Function3) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HelpItemKt.HelpItem((HelpTip) first, (Position) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // first is a LazyItemScope, because this item is rendered from inside a lazy
                // list's item scope.
                LicenseInfoItemKt.LicenseInfoItem((LazyItemScope) first, (License) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LicensesItemKt.LicensesItem((Library) first, (Function0) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BookInfoLayoutButtonKt.BookInfoLayoutButton((Book) first, (Function0) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BrowseAddDialogItemKt.BrowseAddDialogItem((SelectableNullableBook) first, (Function1) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BrowseBottomSheetKt.BrowseBottomSheet((String) first, (Function1) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // first must be a RowScopeInstance specifically, not any RowScope, or the cast
                // fails.
                BrowseListFileItemKt.BrowseListFileItem((RowScopeInstance) first, (SelectableFile) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SnackbarKt.Snackbar((Modifier) first, (SnackbarHostState) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Catches kind 9 and every value not listed, including negatives. All of them render
            // the modal drawer title item from a Modifier and a String.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ModalDrawerTitleItemKt.ModalDrawerTitleItem((Modifier) first, (String) second, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
