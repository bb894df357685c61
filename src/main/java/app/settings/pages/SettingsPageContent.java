/*
 * Reruns one of eight settings composables (appearance, browse, general or reader, each in a
 * content or a scaffold form) with the same list state, top bar scroll behavior and back callback.
 * The variant fixed at construction chooses the target on every invoke. Because all targets take
 * the same three values plus a changed mask, one class can serve them all. Invoke reads the
 * Composer from its first argument, forces the rerun through the mask and returns Unit.
 */
package app.settings.pages;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsContentKt;
import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsScaffoldKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsContentKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsScaffoldKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsContentKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsScaffoldKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsContentKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsScaffoldKt;

public final class SettingsPageContent implements Function2 {
    /**
     * Even values 0 to 6 pick a content composable and odd values 1 to 5 a scaffold; 7 or any
     * other value picks the reader settings scaffold.
     */
    public final int variant;
    public final int changed;
    public final LazyListState listState;
    public final Function0 onBack;
    public final TopAppBarScrollBehavior scrollBehavior;

    public SettingsPageContent(LazyListState lazyListState, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 onBack, int changed, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.onBack = onBack;
        this.changed = changed;
    }

    /**
     * Stores the same fields as the constructor above, with only the parameter order differing
     * (scroll behavior first), so an instance built either way behaves the same.
     */
    public SettingsPageContent(TopAppBarScrollBehavior topAppBarScrollBehavior, LazyListState lazyListState, Function0 onBack, int changed, int variant) {
        this.variant = variant;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.listState = lazyListState;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch is repeated on every call, but variant is final, so each instance always
        // reaches the same composable.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 forces a run, and the runtime's flag argument is ignored.
                AppearanceSettingsContentKt.AppearanceSettingsContent(this.listState, this.scrollBehavior, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same arguments as case 0, sent to the appearance scaffold instead of the
                // appearance content.
                AppearanceSettingsScaffoldKt.AppearanceSettingsScaffold(this.listState, this.scrollBehavior, this.onBack, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Cases 2 and 3 are the browse pair, content first and then scaffold.
                BrowseSettingsContentKt.BrowseSettingsContent(this.listState, this.scrollBehavior, this.onBack, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                BrowseSettingsScaffoldKt.BrowseSettingsScaffold(this.listState, this.scrollBehavior, this.onBack, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                // Cases 4 and 5 form the general pair in the same order.
                GeneralSettingsContentKt.GeneralSettingsContent(this.listState, this.scrollBehavior, this.onBack, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                GeneralSettingsScaffoldKt.GeneralSettingsScaffold(this.listState, this.scrollBehavior, this.onBack, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                // Case 6 is the reader content; its scaffold partner sits under default rather
                // than under a case 7.
                ReaderSettingsContentKt.ReaderSettingsContent(this.listState, this.scrollBehavior, this.onBack, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                // Any variant outside 0 to 6, negative ones included, lands here and shows the
                // reader settings scaffold.
                ReaderSettingsScaffoldKt.ReaderSettingsScaffold(this.listState, this.scrollBehavior, this.onBack, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
