/*
 * Holds three composable lambdas for a top bar: an empty placeholder, a title showing the
 * browse_screen string resource, and a navigation icon built from NavigatorIconButton.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.lyh.srtt.dkcu.R

import ua.calralia.book_story.presentation.core.components.common.StyledText
import ua.calralia.book_story.presentation.navigator.NavigatorIconButton

object ComposableSingletonsBrowseTopBar {
    val topBarPlaceholderLambda: @Composable () -> Unit = {
    }

    /**
     * maxLines = 1 keeps a long translated title from wrapping onto a second line.
     */
    val topBarTitleLambda: @Composable () -> Unit = {
        StyledText(text = stringResource(R.string.browse_screen), maxLines = 1)
    }

    val topBarNavigationIconLambda: @Composable RowScope.() -> Unit = {
        NavigatorIconButton(null)
    }
}
