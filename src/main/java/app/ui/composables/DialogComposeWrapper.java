/*
 * Holds the arguments for one of two composables and, when invoked with a Composer, calls that
 * composable again with them. The constructor chosen sets variant, and at invoke time variant
 * decides how the shared Object and Function fields are cast back: 0 selects LibraryMoveDialog and
 * any other value selects SettingsLayoutItem. Each field means something different in each
 * variant, so a constructor and its invoke branch must be changed together.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryMoveDialogKt;
import ua.calralia.book_story.presentation.settings.SettingsLayoutItemKt;

public final class DialogComposeWrapper implements Function2 {
    /**
     * Only the constructors set this: the list-based constructor sets 0 and the icon-based
     * constructor sets 1.
     */
    public final int variant;

    public final Object items;
    public final Object label;
    public final Object extra;
    public final Function onClick;
    public final int flags;
    public final int position;

    public DialogComposeWrapper(List optionLabels, List optionValues, int currentIndex,
                                Function1 onValueChange, Function1 onDismiss, int flags) {
        this.variant = 0;
        this.items = optionLabels;
        this.label = optionValues;
        this.position = currentIndex;
        this.extra = onValueChange;
        this.onClick = onDismiss;
        this.flags = flags;
    }

    public DialogComposeWrapper(int position, ImageVector icon, String titleText,
                                String bodyText, Function0 onClick, int flags) {
        this.variant = 1;
        this.position = position;
        this.items = icon;
        this.label = titleText;
        this.extra = bodyText;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The saved flags get their lowest bit set before they pass through
                // updateChangedFlags, so flags of 6 are passed as 7. The second argument of invoke
                // is ignored.
                LibraryMoveDialogKt.LibraryMoveDialog((List) items, (List) label, position, (Function1) extra, (Function1) onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                SettingsLayoutItemKt.SettingsLayoutItem(position, (ImageVector) items, (String) label, (String) extra, (Function0) onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
