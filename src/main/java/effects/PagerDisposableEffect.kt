/*
 * Picks the pager disposer for a DisposableEffect by caseIndex: 0 gives the library screen's, 1
 * the reader settings sheet's and any other value the browse filter sheet's, each built on the
 * same pagerState.
 */
package effects

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import kotlin.jvm.functions.Function1

import ua.calralia.book_story.presentation.browse.BrowseFilterBottomSheetPageDisposer
import ua.calralia.book_story.presentation.reader.ReaderSettingsBottomSheetPageDisposer
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.library.LibraryScreenPagerDisposer

class PagerDisposableEffect(
    val pagerState: PagerState, val caseIndex: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    /**
     * Compose runs the returned disposer when the effect leaves composition or its keys change.
     */
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult = when (caseIndex) {
        0 -> {
            LibraryScreen
            LibraryScreenPagerDisposer(
                pagerState
            )
        }

        1 -> ReaderSettingsBottomSheetPageDisposer(
            pagerState
        )

        else -> BrowseFilterBottomSheetPageDisposer(
            pagerState
        )
    }
}
