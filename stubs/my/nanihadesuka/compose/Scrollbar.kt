// Stand-in for the LazyColumnScrollbar library (my.nanihadesuka.compose), which no registry here
// serves: only the members the app calls. Draws a thumb at the end side while the list scrolls.
package my.nanihadesuka.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Keeps only six of the library's settings, with no selected thumb colour and no choice of side,
 * so this stub always draws the thumb at the end edge in the unselected colour.
 */
data class ScrollbarSettings(
    val enabled: Boolean = true,
    val scrollbarPadding: Dp = 8.dp,
    val thumbThickness: Dp = 6.dp,
    val thumbMinLength: Float = 0.1f,
    val thumbUnselectedColor: Color = Color(0xFF2A59B6),
    val hideDelayMillis: Int = 400,
) {
    companion object {
        val Default = ScrollbarSettings()
    }
}

@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.Default,
    content: @Composable () -> Unit,
) = Scrollbar(state.isScrollInProgress, settings, modifier, {
    val info = state.layoutInfo
    val first = info.visibleItemsInfo.firstOrNull()
    Triple(info.totalItemsCount, info.visibleItemsInfo.size,
        state.firstVisibleItemIndex + if (first == null || first.size == 0) 0f else state.firstVisibleItemScrollOffset.toFloat() / first.size)
}, content)

@Composable
fun LazyVerticalGridScrollbar(
    state: LazyGridState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.Default,
    content: @Composable () -> Unit,
) = Scrollbar(state.isScrollInProgress, settings, modifier, {
    val info = state.layoutInfo
    Triple(info.totalItemsCount, info.visibleItemsInfo.size, state.firstVisibleItemIndex.toFloat())
}, content)

/** [measure] gives (items in all, items visible, index of the first visible item with its hidden fraction). */
@Composable
private fun Scrollbar(
    scrolling: Boolean,
    settings: ScrollbarSettings,
    modifier: Modifier,
    measure: () -> Triple<Int, Int, Float>,
    content: @Composable () -> Unit,
) {
    val alpha by animateFloatAsState(
        if (scrolling) 1f else 0f,
        tween(durationMillis = 300, delayMillis = if (scrolling) 0 else settings.hideDelayMillis),
        label = "scrollbar",
    )
    // The thumb is only drawn, with no pointer handling, so unlike the library's scrollbar it
    // cannot be dragged to scroll the list.
    Box(modifier.drawWithContent {
        drawContent()
        val (total, visible, first) = measure()
        if (!settings.enabled || alpha == 0f || total == 0 || visible >= total) return@drawWithContent
        val length = (visible.toFloat() / total).coerceAtLeast(settings.thumbMinLength)
        val position = (first / (total - visible)).coerceIn(0f, 1f) * (1f - length)
        val thickness = settings.thumbThickness.toPx()
        drawRoundRect(
            settings.thumbUnselectedColor,
            Offset(size.width - thickness - settings.scrollbarPadding.toPx(), position * size.height),
            Size(thickness, length * size.height),
            CornerRadius(thickness / 2),
            alpha = alpha,
        )
    }) { content() }
}
