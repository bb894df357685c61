/*
 * A Material 3 circular progress indicator with this app's defaults: the primary colour and a 3 dp
 * stroke.
 */
package ua.calralia.book_story.presentation.core.components.progress_indicator

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = 3.dp,
) {
    // No progress value is passed, so it spins indeterminately. The qualified name avoids calling
    // this wrapper.
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth)
}
