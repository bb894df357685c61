package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.screens.DismissEventLambda
import com.lyh.srtt.dkcu.R
import effects.PagerDisposableEffect
import kotlinx.coroutines.launch
import ua.calralia.book_story.ui.browse.BrowseEvent

/** Sort, filter and display pages; it opens on the page it was left on. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseFilterBottomSheet(onDismissBottomSheet: (BrowseEvent.OnDismissBottomSheet) -> Unit) {
    val pagerState = rememberPagerState(BrowseFilterBottomSheetPageDisposer.lastPage) { 3 }
    DisposableEffect(pagerState, effect = PagerDisposableEffect(pagerState, 2) as DisposableEffectScope.() -> DisposableEffectResult)
    val scope = rememberCoroutineScope()
    val titles = listOf(stringResource(R.string.browse_sort), stringResource(R.string.browse_filter), stringResource(R.string.browse_display))
    ModalBottomSheet(
        onDismissRequest = DismissEventLambda(onDismissBottomSheet, 6) as () -> Unit,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = ComposableSingletonsBrowseFilterBottomSheet.filterSheetPlaceholderLambda,
    ) {
        TabRow(pagerState.currentPage) {
            titles.forEachIndexed { page, title ->
                Tab(pagerState.currentPage == page, { scope.launch { pagerState.animateScrollToPage(page) } }, text = { Text(title) })
            }
        }
        HorizontalPager(
            pagerState, Modifier.fillMaxWidth().fillMaxHeight(0.6f),
            pageContent = ComposableSingletonsBrowseFilterBottomSheet.filterPagerLambda,
        )
    }
}
