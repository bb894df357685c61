/*
 * About row for the source code; tapping it passes a fixed source page address to
 * navigateToBrowserPage.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R

@Composable
fun AboutOpenSourceCodeItem(navigateToBrowserPage: (String) -> Unit) {
    AboutItem(
        title = stringResource(R.string.about_source),
        summary = stringResource(R.string.about_source_desc),
        onWebViewLinkClick = { navigateToBrowserPage("https://docs.example/source") },
    )
}
