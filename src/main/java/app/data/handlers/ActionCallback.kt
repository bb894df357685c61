/*
 * Runs one of several captured UI actions when called with no argument, and `kind` picks the
 * branch. Most branches cast `target` to an event sink and send it an about, reader or browse
 * event built from `item` and `extra`. The casts are unchecked, so each kind needs its fields
 * filled with exactly the types its branch expects, or `invoke` throws `ClassCastException`.
 * Branch 3 writes a preference, navigates and then sends two main events in a fixed order. Branch
 * 4 opens a SQLite connection, and the last branch finishes a swipe gesture.
 */
package app.data.handlers

import android.content.Context
import android.content.SharedPreferences

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp

import com.mikepenz.aboutlibraries.entity.Library

import ua.calralia.book_story.domain.browse.file.SelectableFile
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.reader.ExpandableChapter
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.ui.about.AboutEvent
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * No-argument action shared by several call sites; [kind] selects the behaviour and
 * [target], [item] and [extra] hold the captured values.
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val item: Any?,
    val extra: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // `website!!` throws `NullPointerException` when the library has no website, so
                // this kind suits only libraries that list one.
                return (target as (Any?) -> Unit).invoke(
                    AboutEvent.OnNavigateToBrowserPage(
                        url = (item as Library).website!!,
                        context = extra as Context
                    )
                )
            }

            1 -> {
                // `also` runs after the first sink has received the scroll event, so the drawer is
                // dismissed through the second sink only once the scroll has been requested; the
                // first sink's return value is the result.
                return (target as (Any?) -> Unit).invoke(
                    ReaderEvent.OnScrollToChapter((item as ExpandableChapter).parent)
                ).also { (extra as (Any?) -> Unit).invoke(ReaderEvent.OnDismissDrawer) }
            }

            2 -> {
                return (target as (Any?) -> Unit).invoke(
                    ReaderEvent.OnOpenTranslator(
                        selectedText = (item as ReaderText.Text).line.text,
                        readOnly = true,
                        activity = extra as ComponentActivity,
                    )
                )
            }

            3 -> {
                // `commit()` writes the agreement flag synchronously, before the push to the
                // library screen and before the two main events are sent.
                val mainViewModel = extra
                (target as SharedPreferences).edit().putBoolean("agree", true).commit()
                (item as Navigator).push(LibraryScreen)
                (mainViewModel as MainModel).onEvent(MainEvent.OnChangeLanguage("zh"))
                // No cast is needed here, because the cast on the line above smart-casts
                // `mainViewModel` to `MainModel`; the start screen is hidden only after the fixed
                // language code has been sent.
                mainViewModel.onEvent(MainEvent.OnChangeShowStartScreen(false))
                return Unit
            }

            // `target` is unused here; the driver in `item` opens the file named by the string in
            // `extra`, and the new connection is returned.
            4 -> return (item as androidx.sqlite.SQLiteDriver).open(extra as String)

            5 -> return (target as (Any?) -> Unit).invoke(
                BrowseEvent.OnSelectFile(
                    allFiles = item as List<SelectableFile>,
                    selectedFile = extra as SelectableFile
                )
            )

            else -> {
                // Runs the action once the drag has gone past -60dp, otherwise resets the offset
                val dragOffset: Dp =
                    with(target as PointerInputScope) { (item as MutableFloatState).floatValue.toDp() }
                // `toDp` divides pixels by density. At density 2, an offset of -150 px is -75dp
                // and runs the action, while -80 px is -40dp and snaps the offset back to 0.
                if (dragOffset.compareTo(Dp(-60f)) < 0) {
                    (extra as () -> Unit).invoke()
                } else {
                    (item as MutableFloatState).floatValue = 0.0f
                }
                return Unit
            }
        }
    }
}
