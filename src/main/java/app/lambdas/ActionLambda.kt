/*
 * Bundles many UI callbacks into one zero-argument function. The constructor stores a selector
 * number and two untyped arguments. invoke dispatches on that number to a private handler, which
 * casts the arguments to the types it needs. The handlers cover filtering and sorting on the
 * browse screen, category and chapter lists, reader navigation behind an optional reward ad, share
 * and file-picker intents, and small layout checks. Nothing is kept between calls, and every
 * invoke re-reads the state objects it was given, so invoking again yields current values. An
 * argument of the wrong type for the chosen number fails with ClassCastException at invoke time,
 * not at construction.
 */
package app.lambdas

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.util.withContext
import dagger.hilt.android.lifecycle.withCreationCallback
import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.ExpandableChapter
import ua.calralia.book_story.domain.util.Direction
import ua.calralia.book_story.presentation.core.util.toast
import ua.calralia.book_story.ui.book_info.BookInfoState
import ua.calralia.book_story.ui.browse.BrowseModel
import ua.calralia.book_story.ui.browse.BrowseScreen
import ua.calralia.book_story.ui.browse.BrowseState
import ua.calralia.book_story.ui.history.HistoryScreen
import ua.calralia.book_story.ui.license_info.LicenseInfoScreen
import ua.calralia.book_story.ui.main.AdController
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.main.MainState
import ua.calralia.book_story.ui.reader.ReaderScreen
import ua.calralia.book_story.ui.start.StartScreen
import com.lyh.srtt.dkcu.R
import app.callbacks.CallbackLambda
import app.selectors.SelectorLambda

/**
 * type picks the handler. arg1 and arg2 are passed in order as that handler's first and second
 * parameters, so they must follow its signature.
 */
class ActionLambda(val type: Int, val arg1: Any?, val arg2: Any?) : Function0<Any?> {

    // The model is not kept; only the two states are needed for filtering and sorting.
    @Suppress("UNUSED_PARAMETER")
    constructor(model: BrowseModel, state: State<BrowseState>, mainState: State<MainState>) : this(15, state, mainState)

    override fun invoke(): Any? {
        // Any type outside 0..15, negatives included, falls through to shareCrashLog.
        return when (type) {
            0 -> prepareBrowseScreen(arg1, arg2)
            1 -> openStartScreen(arg1, arg2)
            2 -> filterCategoriesForSelectedBooks(arg1, arg2)
            3 -> findLicenseForScreen(arg1, arg2)
            4 -> checkSystemNavigationBarVisibility(arg1, arg2)
            5 -> createViewModelCreationExtras(arg1, arg2)
            6 -> evaluateCheckpointProgressDirection(arg1, arg2)
            7 -> animateScrollProgress(arg1, arg2)
            8 -> onChapterExpandToggle(arg1, arg2)
            9 -> launchFileSelectorSafely(arg1, arg2)
            10 -> handleBookSettingsDialog(arg1, arg2)
            11 -> changeBrowsePinnedPath(arg1, arg2)
            12 -> calculateDrawerContentSizeDp(arg1, arg2)
            13 -> isScrollButtonActionOrVisible(arg1, arg2)
            14 -> handleRewardAdAndReaderNavigation(arg1, arg2)
            // This is the selector the secondary constructor builds, with the browse state as arg1
            // and the main state as arg2.
            15 -> sortAndFilterBrowseFiles(arg1, arg2)
            else -> shareCrashLog(arg1, arg2)
        }
	}

    /**
     * arg1 must be a ComponentActivity and arg2 the log String. The log becomes the plain-text
     * body and the app name becomes the subject of a chooser.
     */
    private fun shareCrashLog(activity: Any?, log: Any?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, log as String)
            putExtra(Intent.EXTRA_SUBJECT, (activity as ComponentActivity).getString(R.string.app_name))
            type = "text/plain"
        }
        activity as ComponentActivity
        try {
            // baseContext is not an Activity context, so the chooser needs FLAG_ACTIVITY_NEW_TASK
            // to be started from it.
            activity.baseContext.startActivity(
                Intent.createChooser(sendIntent, "").setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } catch (e: Exception) {
            // When no app can take the share, the user gets a toast instead of a crash.
            e.printStackTrace()
            activity.toast(activity.getString(R.string.error_no_share_app), false)
        }
	}

    /**
     * Asks the browse list to refresh first, then hides the start screen through onMainEvent, and
     * runs onDone last.
     */
    private fun prepareBrowseScreen(onMainEvent: Any?, onDone: Any?): Unit {
        BrowseScreen.refreshListChannel.trySend(Unit)
        (onMainEvent as (MainEvent.OnChangeShowStartScreen) -> Unit)(MainEvent.OnChangeShowStartScreen(false))
        (onDone as () -> Unit)()
	}

    /**
     * Sets the start-screen flag on the model before pushing StartScreen.
     */
    private fun openStartScreen(mainModel: Any?, navigator: Any?): Unit {
        (mainModel as MainModel).onEvent(MainEvent.OnChangeShowStartScreen(true))
        (navigator as Navigator).push(StartScreen)
    }

    // Keeps the categories that do not already hold every selected book.
    private fun filterCategoriesForSelectedBooks(categories: Any?, selectedBooksState: Any?): List<CategoryWithBooks> {
        // A selection with no books makes all() true, so every category is dropped. Example: two
        // selected books both in category 2 drop category 2 and keep category 3. If one is in 2
        // and one in 3, every category is kept.
        return (categories as List<CategoryWithBooks>).mapNotNull { category ->
            if ((selectedBooksState as State<Iterable<SelectableBook>>).value.all { it.data.categoryId == category.id }) null else category
        }
	}

    /**
     * Rebuilds the library list from the context's resources on each call. Returns null when no
     * uniqueId equals the screen's libraryId.
     */
    private fun findLicenseForScreen(context: Any?, screen: Any?): Library? {
        val builder = Libs.Builder()
        builder.withContext(context as Context)
        return builder.build().libraries.firstOrNull {
            it.uniqueId == (screen as LicenseInfoScreen).libraryId
        }
	}

    private fun checkSystemNavigationBarVisibility(
        bottomPadding: Any?, density: Any?): Boolean {
        // A bottom inset above 0 pixels counts as a visible navigation bar; 0 counts as none.
        return (bottomPadding as WindowInsets).getBottom(density as Density) > 0
	}

    private fun createViewModelCreationExtras(activity: Any?, argument: Any?): Any {
        // Returns the activity's default creation extras with a Hilt creation callback added. That
        // callback is a CallbackLambda holding argument with selector 0.
        return (activity as ComponentActivity).defaultViewModelCreationExtras
            .withCreationCallback(CallbackLambda(argument, 0))
	}

    /**
     * firstVisibleIndex must hold a Number. Example: checkpoint 7 with first visible item 3 gives
     * END, 2 with 3 gives START, and equal values give NEUTRAL.
     */
    private fun evaluateCheckpointProgressDirection(checkpoint: Any?, firstVisibleIndex: Any?): Direction {
        val index = (checkpoint as Checkpoint).index
        val current = ((firstVisibleIndex as State<*>).value as Number).toInt()
        return if (index > current)
            Direction.END
        else if (index < current)
            Direction.START
        else
            Direction.NEUTRAL
    }

    private fun animateScrollProgress(checkpoint: Any?, chapters: Any?): Float {
        // Example: index 5 of 11 chapters (lastIndex 10) gives 0.5 * 0.987 = 0.4935. The last
        // chapter gives 0.987. With one chapter the divisor is kept at 1, so index 0 gives 0.
        return (checkpoint as Checkpoint).index.toFloat() / (chapters as List<*>).lastIndex.coerceAtLeast(1) * 0.987f
	}

    /**
     * indexOf matches by equality, so only the first equal chapter is replaced, and a chapter not
     * in the list changes nothing. Replacing the element through set is what lets observers of the
     * SnapshotStateList see the flipped isExpanded.
     */
    private fun onChapterExpandToggle(list: Any?, chapter: Any?) {
        (list as SnapshotStateList<ExpandableChapter>).apply {
            indexOf(chapter as ExpandableChapter).let { index ->
                if (index != -1) {
                    with(chapter) {
                        set(
                            index,
                            ExpandableChapter(
                                parent,
                                !isExpanded,
                                content
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The launcher is started with a null input. If no app can handle it, a toast about a missing
     * file manager is shown.
     */
    private fun launchFileSelectorSafely(launcher: Any?, context: Any?) {
        val resultLauncher = launcher as ManagedActivityResultLauncher<Any?, *>
        try {
            resultLauncher.launch(null)
        } catch (e: Exception) {
            e.printStackTrace()
            (context as Context).toast(context.getString(R.string.error_no_file_manager_app), false)
        }
    }

    /**
     * A book id of -1 means no real book is loaded, and then action is not run.
     */
    private fun handleBookSettingsDialog(book: Any?, action: Any?) {
        if ((book as Book).id != -1)
            (action as () -> Unit).invoke()
	}

    /**
     * path must be a non-null String, or the cast throws before any event is sent.
     */
    private fun changeBrowsePinnedPath(onMainEvent: Any?, path: Any?): Unit {
        (onMainEvent as (MainEvent.OnChangeBrowsePinnedPaths) -> Unit)(
            MainEvent.OnChangeBrowsePinnedPaths((path as String))
        )
	}

    /**
     * Converts a pixel float to Dp. Example: 300f at density 2.0 gives 150.dp.
     */
    private fun calculateDrawerContentSizeDp(density: Any?, mutableFloatState: Any?): Dp {
        val floatValue = (mutableFloatState as MutableFloatState).floatValue
        return with(density as Density) { floatValue.toDp() }
	}

    /**
     * True while the list can still scroll forward, or whenever shouldHideAction is true.
     */
    private fun isScrollButtonActionOrVisible(state: Any?, shouldHideAction: Any?): Boolean {
        return (state as LazyListState).canScrollForward || (shouldHideAction as MutableState<Boolean>).value
	}

    /**
     * Does nothing for book id -1. Otherwise it records the book on the history channel and then
     * pushes the reader, either at once or from the reward-ad callback.
     */
    private fun handleRewardAdAndReaderNavigation(stateHolder: Any?, navigator: Any?) {
        val state = stateHolder as State<BookInfoState>
        if (state.value.book.id != -1) {
            val adController = AdController.instance
            val shouldShowAd = adController.shouldShowAd
            navigator as Navigator
            if (!shouldShowAd) {
                HistoryScreen.openedBookChannel.trySend(state.value.book.id)
                navigator.push(ReaderScreen(state.value.book.id))
            } else {
                adController.showRewardAd {
                    // state.value is read when the ad callback runs, so the book id used is the
                    // one current at that time.
                    HistoryScreen.openedBookChannel.trySend(state.value.book.id)
                    navigator.push(ReaderScreen(state.value.book.id))
                }
            }
        }
	}

    /**
     * Filters first, then sorts the survivors by the key SelectorLambda derives from the chosen
     * sort order.
     */
    private fun sortAndFilterBrowseFiles(state: Any?, mainState: Any?): List<SelectableFile> {
        val files = (state as State<BrowseState>).value.files
        mainState as State<MainState>
        val isDescending = mainState.value.browseSortOrderDescending
        val filterItems = mainState.value.browseIncludedFilterItems
        val browseSortOrder = mainState.value.browseSortOrder

        // A path is kept if it contains any filter item, ignoring case; an empty filter list keeps
        // every file. Example: filter "pdf" keeps "/Books/A.PDF".
        val filteredFiles = if (filterItems.isNotEmpty())
            files.filter { file -> filterItems.any { file.cachedFile.path.contains(it, ignoreCase = true) } }
        else
            files

        val selector = SelectorLambda(browseSortOrder, 16)
        val comparator = if (isDescending)
            compareByDescending<SelectableFile>(selector)
        else
            compareBy<SelectableFile>(selector)

        // sortedWith is stable, so files with equal keys keep their filtered order.
        return filteredFiles.sortedWith(comparator)
	}
}
