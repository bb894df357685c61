package app.ui.events

import com.mikepenz.aboutlibraries.entity.Library

import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.ui.book_info.BookInfoScreen
import ua.calralia.book_story.ui.history.HistoryScreen
import ua.calralia.book_story.ui.license_info.LicenseInfoScreen
import ua.calralia.book_story.ui.main.AdController
import ua.calralia.book_story.ui.reader.ReaderScreen

/**
 * Click callback that navigates to a book info, reader or license info screen;
 * [kind] selects which one.
 */
class NavigationCallback(
    val navigator: Navigator,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(id: Any?) {
        // Kinds 0 to 3 cast id to Int and every other kind casts it to Library, so a null or
        // mismatched id throws ClassCastException.
        when (kind) {
            0 -> {
                val bookId = id as Int
                navigator.push(BookInfoScreen(bookId))
            }

            1 -> {
                val bookId = id as Int
                // Kinds 1 and 3 behave the same way: the book id is sent on openedBookChannel before the
                // reader screen is pushed.
                HistoryScreen.openedBookChannel.trySend(bookId)
                navigator.push(ReaderScreen(bookId))
            }

            2 -> {
                val bookId = id as Int
                navigator.push(BookInfoScreen(bookId))
                // The interstitial ad shows only after the book info screen has been pushed.
                AdController.instance.showInterstitialAd()
            }

            3 -> {
                val bookId = id as Int
                HistoryScreen.openedBookChannel.trySend(bookId)
                navigator.push(ReaderScreen(bookId))
            }

            else -> {
                val library = id as Library
                navigator.push(LicenseInfoScreen(library.uniqueId))
            }
        }
    }
}
