/*
 * Wraps Compose's AnimatedVisibility with a fade in and a fade out as the default transitions, and
 * puts the modifier first.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The library function is called by its full name, because the unqualified name would resolve
    // to this wrapper.
    androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, content = content)
}
