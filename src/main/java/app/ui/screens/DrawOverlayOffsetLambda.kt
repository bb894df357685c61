/*
 * Acts either as a draw-with-content block or as an offset provider, and both read one shared
 * State. The value of that State must match the kind: a Color when drawing, a Dp for the offset.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// kind 0 draws a fading gradient over the content, any other kind returns a horizontal offset
class DrawOverlayOffsetLambda(val state: State<*>, val kind: Int) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val scope = p1 as ContentDrawScope
            // The content is drawn first so the gradient lies on top of it. The gradient is
            // transparent at the top and reaches the state colour at 95% of the height.
            scope.drawContent()
            scope.drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.95f to state.value as Color
                )
            )
        }

        else -> {
            val density = p1 as Density
            // The Dp value is converted to pixels, then truncated; 10.dp at density 2.5 gives x =
            // 25.
            IntOffset(x = density.run { (state.value as Dp).toPx() }.toInt(), y = 0)
        }
    }
}
