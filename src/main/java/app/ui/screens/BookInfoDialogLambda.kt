/*
 * Turns one untyped callback into either a book-info dialog event or the rows of a credits list,
 * picked by the fixed kind. Kinds 0 to 3 cast the argument to String. They trim it and strip inner
 * newlines, then send a BookInfoEvent through onEvent together with context. Every other kind
 * casts the argument to LazyListScope and adds one CreditItem per credit. That same onEvent and
 * context are handed to every row, so credit rows raise events through the same handler as the
 * dialogs.
 */
package app.ui.screens

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.lyh.srtt.dkcu.R

import ua.calralia.book_story.domain.about.Credit
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.presentation.credits.CreditItem
import ua.calralia.book_story.ui.book_info.BookInfoEvent

// kind 0..3 open the book info dialogs, any other kind fills the credits list
class BookInfoDialogLambda(
    val onEvent: (BookInfoEvent) -> Unit,
    val context: Context,
    val kind: Int
) :
    Function1<Any?, Unit> {

    /**
     * The expected argument type depends on kind; a mismatch throws ClassCastException before any
     * event is sent.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A blank author is not dropped but replaced by the unknown-author string
                // resource. Other text is trimmed before newlines are removed, so " A\nB " becomes
                // "A\nB" and then "AB".
                val value = p1 as String
                onEvent(
                    BookInfoEvent.OnActionAuthorDialog(
                        author = if (value.isBlank()) UIText.StringResource(R.string.unknown_author) else UIText.StringValue(
                            value.trim().replace("\n", "")
                        ),
                        context = context
                    )
                )
            }

            1 -> {
                onEvent(
                    BookInfoEvent.OnActionDescriptionDialog(
                        description = (p1 as String).let {
                            // ifBlank turns a blank description into null, so the safe calls skip
                            // cleanup and the event carries null; " x\ny " becomes "xy".
                            it.ifBlank { null }?.trim()?.replace(
                                oldValue = "\n",
                                newValue = ""
                            )
                        },
                        context = context
                    )
                )
            }

            2 -> {
                val value = p1 as String
                // Unlike the author and description branches, a blank path sends no event at all,
                // so no dialog opens.
                if (value.isNotBlank()) onEvent(
                    BookInfoEvent.OnActionPathDialog(
                        path = value.trim().replace(
                            oldValue = "\n",
                            newValue = ""
                        ),
                        context = context
                    )
                )
            }

            3 -> {
                val value = p1 as String
                // A blank title is ignored in the same way as a blank path; only the event type
                // differs.
                if (value.isNotBlank()) onEvent(
                    BookInfoEvent.OnActionTitleDialog(
                        title = value.trim().replace(
                            oldValue = "\n",
                            newValue = ""
                        ),
                        context = context
                    )
                )
            }

            else -> {
                // Any kind outside 0 to 3 lands here, so a mistyped kind reaches this cast instead
                // of a dialog branch.
                val scope = p1 as LazyListScope
                // The list is built again on every call, and its order is the order in which the
                // rows appear.
                val credits = listOf(
                    Credit(
                        name = "Tachiyomi (Mihon)",
                        by = "GitHub",
                        link = "https://www.github.com/mihonapp/mihon",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_design),
                            UIText.StringResource(R.string.credits_ideas),
                            UIText.StringValue("Readme")
                        ),
                    ),
                    Credit(
                        name = "Kitsune",
                        by = "GitHub",
                        link = "https://www.github.com/example-user/Kitsune",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_updates),
                            UIText.StringResource(R.string.credits_ideas)
                        ),
                    ),
                    Credit(
                        name = "Voyager",
                        by = "Voyager Website",
                        link = "https://voyager.example/",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_ideas)
                        ),
                    ),
                    Credit(
                        name = "Material Design Icons",
                        by = "Google Fonts",
                        link = "https://fonts.google.com/icons",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_icon)
                        ),
                    ),
                    Credit(
                        name = "Material Design Fonts",
                        by = "Google Fonts",
                        link = "https://fonts.google.com",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_fonts)
                        ),
                    ),
                    Credit(
                        name = "Weblate",
                        by = "Hosted Weblate",
                        link = "https://hosted.weblate.org/projects/example-app",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_translation),
                            UIText.StringResource(R.string.credits_contribution)
                        ),
                    ),
                    Credit(
                        name = "OpenDyslexic Font",
                        by = "OpenDyslexic Website",
                        link = "https://opendyslexic.org",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_fonts)
                        ),
                    ),
                    Credit(
                        name = "GitLab Badge",
                        by = "Censorship Website",
                        link = "https://censorship.no/en/index.html",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_icon)
                        ),
                    ),
                    Credit(
                        name = "GitHub Badge",
                        by = "GitHub",
                        link = "https://github.com/Kunzisoft/Github-badge",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_icon)
                        ),
                    ),
                    Credit(
                        name = "Codeberg Badge",
                        by = "Codeberg",
                        link = "https://codeberg.org/Codeberg/GetItOnCodeberg",
                        contributions = listOf(
                            UIText.StringResource(R.string.credits_icon)
                        ),
                    )
                )
                // Each key comes from the credit name, so names must stay unique in this list; a
                // repeated name would give duplicate lazy-list keys, which Compose rejects at
                // runtime.
                scope.items(
                    items = credits,
                    key = { "credit_${it.name}" },
                    itemContent = { credit ->
                        CreditItem(
                            credit = credit,
                            onEvent = onEvent,
                            context = context
                        )
                    }
                )
            }
        }
    }
}
