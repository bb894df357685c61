/*
 * A thin wrapper over Material 3 Text that always truncates with an ellipsis. The style defaults
 * to LocalTextStyle, so it follows any enclosing text style.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Text in [style] that ends with an ellipsis past [maxLines]. */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(text, modifier, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}
