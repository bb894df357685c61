/*
 * Replays one of five screen-layout composables from a stored PaddingValues and LazyListState,
 * choosing among them by kind. kind 0 calls the help layout, 1 to 3 call the appearance, browse
 * and general settings layouts, and any other value calls the reader settings layout. The changed
 * argument is not read. The stored flags with the lowest bit forced on go through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.lambdas;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.help.HelpLayoutKt;
import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsLayoutKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsLayoutKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsLayoutKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsLayoutKt;

public final class SettingsLayoutInvoker implements Function2 {
    public final int kind;
    public final PaddingValues padding;
    public final LazyListState listState;
    public final int flags;

    /**
     * The only overload with padding first. It always produces kind 0.
     */
    public SettingsLayoutInvoker(PaddingValues padding, LazyListState listState, int flags) {
        this.kind = 0;
        this.padding = padding;
        this.listState = listState;
        this.flags = flags;
    }

    /**
     * Takes the kind explicitly, so passing 0 here also gives the help layout, while 4 or -1 give
     * the reader settings layout.
     */
    public SettingsLayoutInvoker(LazyListState listState, PaddingValues padding, int flags, int kind) {
        this.kind = kind;
        this.listState = listState;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyListState lazyListState = listState;
                // HelpLayout takes padding first. Every other branch passes the list state first.
                HelpLayoutKt.HelpLayout(padding, lazyListState, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyListState lazyListState = listState;
                AppearanceSettingsLayoutKt.AppearanceSettingsLayout(lazyListState, padding, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyListState lazyListState = listState;
                BrowseSettingsLayoutKt.BrowseSettingsLayout(lazyListState, padding, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyListState lazyListState = listState;
                GeneralSettingsLayoutKt.GeneralSettingsLayout(lazyListState, padding, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and by any value outside 0..3.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LazyListState lazyListState = listState;
                ReaderSettingsLayoutKt.ReaderSettingsLayout(lazyListState, padding, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
