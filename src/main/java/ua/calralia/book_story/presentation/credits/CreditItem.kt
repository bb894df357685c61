/*
 * Shows one credit as a column: its name in titleMedium, then a line joining its author and
 * contributions. A tap sends AboutEvent.OnNavigateToBrowserPage, carrying the link and the
 * context, directly to AboutScreen.onEvent.
 */
package ua.calralia.book_story.presentation.credits

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.about.Credit
import ua.calralia.book_story.presentation.core.components.common.StyledText
import ua.calralia.book_story.ui.about.AboutEvent
import ua.calralia.book_story.ui.about.AboutScreen
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/** A credit: name, source and contributions; a tap opens its link in the browser through [context]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CreditItem(credit: Credit, onEvent: (BookInfoEvent) -> Unit, context: Context) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(credit.link != null) { AboutScreen.onEvent(AboutEvent.OnNavigateToBrowserPage(credit.link!!, context)) }
            .padding(horizontal = 18.dp, vertical = 10.dp)
    ) {
        StyledText(credit.name, style = MaterialTheme.typography.titleMedium)
        // listOfNotNull drops a null author. With by = B and contributions X and Y, the line is "B
        // · X, Y", and with no author it is just "X, Y". Empty contributions join to "", which is
        // not null, so the line becomes "B · ". Each contribution is turned into text through
        // asString(context).
        StyledText(
            listOfNotNull(credit.by, credit.contributions.joinToString { it.asString(context) }).joinToString(" · "),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
        )
    }
}
