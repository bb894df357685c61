/*
 * Builds the About screen as one scrolling list whose rows appear top to bottom in declaration
 * order: a header, a terms row and a privacy row, then donate, contact, source code, socials and
 * footer rows. The terms and privacy rows open their pages by passing this file's two URL
 * constants to the navigateToBrowserPage callback.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/**
 * The same URL is passed to navigateToBrowserPage on click and stored as the annotation value in
 * putTerms.
 */
private const val TERMS_URL =
    "https://docs.example/aa/5aSp5rSl5aSZ6K-a5L-h5oGv56eR5oqA5pyJ6ZmQ5YWs5Y-4fOa4hemjjuS5puiLkQ==.html"
private const val PRIVACY_URL =
    "https://docs.example/nobb/5aSp5rSl5aSZ6K-a5L-h5oGv56eR5oqA5pyJ6ZmQ5YWs5Y-4fOa4hemjjuS5puiLkQ==.html"

@Composable
fun AboutLayout(
    paddingValues: PaddingValues,
    listState: LazyListState,
    navigateToBrowserPage: (String) -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit
) {
    // Only the top inset from paddingValues is applied. The caller owns listState, so the scroll
    // position is kept outside this composable.
    LazyColumnWithScrollbar(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding()
            ),
        listState = listState
    ) {
        item {
            AboutHeaderItem()
        }
        item {
            // The title is the plain string returned by putTerms. The click reaches the terms URL
            // through this lambda, not through the title text.
            AboutItem(
                title = putTerms(),
                summary = null,
                onWebViewLinkClick = { navigateToBrowserPage(TERMS_URL) },
                summaryTextStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        item {
            // Same as the terms row except for the title builder and the URL passed on click.
            AboutItem(
                title = putPrivacy(),
                summary = null,
                onWebViewLinkClick = { navigateToBrowserPage(PRIVACY_URL) },
                summaryTextStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        item {
            // These items get the navigation callback itself and pick their own targets.
            AboutDonateItem(navigateToBrowserPage)
        }
        item {
            AboutContactDeveloperItem(navigateToBrowserPage)
        }
        item {
            AboutOpenSourceCodeItem(navigateToBrowserPage)
        }
        item {
            AboutSocialsItem()
        }
        item {
            AboutFooterItem(navigateToBrowserPage)
        }
    }
}

/**
 * The LazyItemScope receiver is not used inside, so this can only be called from an item block.
 * toString returns just the appended label text.
 */
@Composable
private inline fun LazyItemScope.putTerms(): String = buildAnnotatedString {
    pushStringAnnotation(tag = "TERMS", annotation = TERMS_URL)
    withStyle(
        SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline
        )
    ) {
        append("用户协议 >>")
    }
    // pop closes the annotation pushed above, so it covers only the appended label.
    pop()
}.toString()

@Composable
private inline fun LazyItemScope.putPrivacy(): String = buildAnnotatedString {
    // 链接的链接
    pushStringAnnotation(tag = "PRIVACY", annotation = PRIVACY_URL)
    withStyle(
        SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline
        )
    ) {
        // 链接名
        append("隐私政策 >>")
    }
    pop()
}.toString()
