package app.ui.events

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import ua.calralia.book_story.ui.history.HistoryScreenListDisposer
import ua.calralia.book_story.ui.licenses.LicensesScreenListDisposer

/**
 * DisposableEffect block that returns the dispose handler for the history screen list
 * (kind 0) or for the licenses screen list (any other kind).
 */
class ScrollStateDisposer(
    val listState: LazyListState,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Kind 0 selects the history list disposer; every other value, negative ones included,
        // selects the licenses one.
        return if (kind == 0) HistoryScreenListDisposer(listState) else LicensesScreenListDisposer(
            listState
        )
    }
}
