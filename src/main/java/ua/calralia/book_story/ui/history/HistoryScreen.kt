/*
 * Lays out the history tab from HistoryModel's list. Nothing is drawn while the list is null, a
 * centred message appears when it is empty, and otherwise a lazy column shows a date header per
 * day followed by that day's entries. openedBookChannel is unlimited, so a send never waits and
 * ids queue until a HistoryModel reads them. The list position is held in scrollIndex and
 * scrollOffset on the object and used when the list state is created. Tap and long press go
 * through two NavigationCallback instances remembered per navigator.
 */
package ua.calralia.book_story.ui.history

import android.os.Parcelable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.events.NavigationCallback
import app.lambdas.StateInitializer
import app.ui.events.ScrollStateDisposer
import com.lyh.srtt.dkcu.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import kotlinx.coroutines.channels.Channel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.navigator.NavigatorIconButton

/** The history tab: opened books by day, with the time; a tap continues reading, a long press opens Book info. */
@Parcelize
object HistoryScreen : Screen, Parcelable {

    /** Ids of opened books; the history records each. */
    @IgnoredOnParcel
    @JvmField
    val openedBookChannel: Channel<Int> = Channel(Channel.UNLIMITED)

    /** The list's position when it left the composition; it opens there again. */
    @IgnoredOnParcel
    var scrollIndex = 0

    /**
     * Pixel offset of the first visible item, paired with scrollIndex.
     */
    @IgnoredOnParcel
    var scrollOffset = 0

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val model = hiltViewModel<HistoryModel>()
        val history by model.history.collectAsStateWithLifecycle()
        // The saved values count only when the list state is first created; later changes to
        // scrollIndex do not move a list already shown.
        val listState = rememberLazyListState(scrollIndex, scrollOffset)
        // The time format is built once and reused for every entry's overline. The day format uses
        // the locale's medium date style.
        val timeFormat = remember(StateInitializer(1) as () -> SimpleDateFormat)
        val dayFormat = remember { DateFormat.getDateInstance(DateFormat.MEDIUM) }
        // Keyed on the navigator, so a new navigator gets new callbacks; both are called with the
        // book's id.
        val continueReading = remember(navigator) { NavigationCallback(navigator, 1) }
        val openBookInfo = remember(navigator) { NavigationCallback(navigator, 0) }
        // The effect's result is disposed when the screen leaves composition.
        DisposableEffect(Unit, effect = ScrollStateDisposer(listState, 0))

        // The clear-all button is enabled only when the list is loaded and has entries, since
        // isNullOrEmpty covers both null and empty.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.history_screen)) },
                    actions = {
                        IconButton({ model.onEvent(HistoryEvent.OnDeleteWholeHistory) }, enabled = !history.isNullOrEmpty()) {
                            Icon(Icons.Default.Delete, stringResource(R.string.history_clear))
                        }
                        NavigatorIconButton(null)
                    },
                )
            },
        ) { padding ->
            val items = history ?: return@Scaffold
            // An empty list gets a centred message instead of an empty column.
            if (items.isEmpty()) {
                Box(Modifier.padding(padding).fillMaxSize(), Alignment.Center) {
                    Text(stringResource(R.string.history_empty), style = MaterialTheme.typography.bodyLarge)
                }
                return@Scaffold
            }
            LazyColumnWithScrollbar(Modifier.padding(padding).fillMaxSize(), listState = listState) {
                // groupBy keeps first-seen order, so with the list newest first the days also come
                // newest first. Entries on the same calendar day share one header, keyed by the
                // formatted day string.
                items.groupBy { dayFormat.format(it.history.time) }.forEach { (day, dayItems) ->
                    item(key = day) {
                        Text(
                            day,
                            Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                            MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    // Entry keys are history ids, so a book opened twice gives two rows. A deleted
                    // row can then be animated out by animateItem.
                    items(dayItems, key = { it.history.id }) { item ->
                        ListItem(
                            headlineContent = { Text(item.book.title) },
                            supportingContent = { Text(item.book.author.asString()) },
                            trailingContent = {
                                IconButton({ model.onEvent(HistoryEvent.OnDeleteHistoryItem(item)) }) {
                                    Icon(Icons.Default.Close, stringResource(R.string.history_delete))
                                }
                            },
                            overlineContent = { Text(timeFormat.format(item.history.time)) },
                            modifier = Modifier.animateItem().combinedClickable(
                                onClick = { continueReading(item.book.id) },
                                onLongClick = { openBookInfo(item.book.id) },
                            ),
                        )
                    }
                }
            }
        }
    }
}
