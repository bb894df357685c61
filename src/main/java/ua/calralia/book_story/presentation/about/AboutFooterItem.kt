/*
 * Centred text in the primary colour that closes the About list; tapping it passes the site
 * address to navigateToBrowserPage.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R

/** The closing line; it links to the app's website. */
@Composable
fun AboutFooterItem(navigateToBrowserPage: (String) -> Unit) {
    // clickable comes before padding, so the whole padded area reacts to taps and not just the
    // text; fillMaxWidth makes the tap target span the full available width.
    Text(
        stringResource(R.string.about_footer),
        Modifier
            .fillMaxWidth()
            .clickable { navigateToBrowserPage("https://docs.example/") }
            .padding(horizontal = 18.dp, vertical = 24.dp),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge,
    )
}
