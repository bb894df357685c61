/*
 * A help entry: a title resource and a composable that appends its styled description.
 */
package ua.calralia.book_story.domain.help

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

data class HelpTip(
    @StringRes val title: Int,
    val description: @Composable AnnotatedString.Builder.() -> Unit,
)
