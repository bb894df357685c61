/*
 * Fades content in and out with AnimatedVisibility, using one spec for both directions. Callers
 * pass a general AnimationSpec, which is cast because fadeIn and fadeOut accept only finite specs.
 */
package ua.calralia.book_story.ui.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Fades [content] in and out with [animationSpec] (a finite spec). */
@Composable
fun CustomAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    animationSpec: AnimationSpec<Float>,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // A spec that is not finite fails this cast with a ClassCastException.
    val spec = animationSpec as FiniteAnimationSpec<Float>
    AnimatedVisibility(visible, modifier, enter = fadeIn(spec), exit = fadeOut(spec), content = content)
}
