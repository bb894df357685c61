/*
 * Builds the reader's settings sheet as a tab row over a horizontal pager, each page a lazy column
 * of the subcategories listed for its tab. The pager starts at readerSettingsPage, the page
 * ReaderSettingsBottomSheetPageDisposer last stored, and a PagerDisposableEffect is attached for
 * the life of the pager state. Tab clicks go through PageChangeHandler with a composition-bound
 * scope, while swipes change currentPage, which the tab row follows.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R
import effects.PagerDisposableEffect
import ua.calralia.book_story.presentation.settings.reader.chapters.ChaptersSubcategory
import ua.calralia.book_story.presentation.settings.reader.font.FontSubcategory
import ua.calralia.book_story.presentation.settings.reader.images.ImagesSubcategory
import ua.calralia.book_story.presentation.settings.reader.misc.MiscSubcategory
import ua.calralia.book_story.presentation.settings.reader.padding.PaddingSubcategory
import ua.calralia.book_story.presentation.settings.reader.progress.ProgressSubcategory
import ua.calralia.book_story.presentation.settings.reader.reading_mode.ReadingModeSubcategory
import ua.calralia.book_story.presentation.settings.reader.reading_speed.ReadingSpeedSubcategory
import ua.calralia.book_story.presentation.settings.reader.system.SystemSubcategory
import ua.calralia.book_story.presentation.settings.reader.text.TextSubcategory
import ua.calralia.book_story.presentation.settings.reader.translator.TranslatorSubcategory

/** The sheet's tabs: title and the subcategories on that page. */
private val tabs: List<Pair<Int, LazyListScope.() -> Unit>> = listOf(
    R.string.reader_tab_text to { FontSubcategory(); TextSubcategory(); ChaptersSubcategory() },
    R.string.reader_tab_layout to { PaddingSubcategory(); ImagesSubcategory(); ProgressSubcategory() },
    R.string.reader_tab_reading to { ReadingModeSubcategory(); ReadingSpeedSubcategory(); TranslatorSubcategory() },
    R.string.reader_tab_system to { MiscSubcategory(); SystemSubcategory() },
)

/** The reader's settings in tabs; a tab click turns the pager (PageChangeHandler). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsBottomSheet() {
    // The start page is read only when the state is first created, and the page count equals the
    // number of tabs, four.
    val pagerState = rememberPagerState(readerSettingsPage) { tabs.size }
    // This scope is cancelled when the sheet leaves composition, so work started from a tab click
    // does not outlive the sheet.
    val scope = rememberCoroutineScope()
    // Keyed on pagerState, the effect runs once per state, and its result is disposed when the
    // sheet leaves composition or the state changes.
    DisposableEffect(pagerState, effect = PagerDisposableEffect(pagerState, 1) as DisposableEffectScope.() -> DisposableEffectResult)
    Column {
        PrimaryTabRow(pagerState.currentPage) {
            tabs.forEachIndexed { index, tab ->
                Tab(pagerState.currentPage == index, { PageChangeHandler(pagerState, scope).invoke(index) }, text = { Text(stringResource(tab.first)) })
            }
        }
        // Each page composes its own LazyColumn, whose items are that tab's subcategories in the
        // listed order.
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page -> LazyColumn(content = tabs[page].second) }
    }
}
