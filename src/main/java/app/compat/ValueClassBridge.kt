/*
 * Gives Java callers plain-value entry points into Compose and Coil: heightDp converts a float to
 * dp before applying the height modifier, and asyncImage forwards every argument to AsyncImage
 * after turning an integer into a FilterQuality.
 */
@file:JvmName("ValueClassBridge")

package app.compat

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** Java callers cannot reach value-class-mangled Compose and Coil members; these take plain values. */
fun heightDp(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

/**
 * filterQuality indexes the list None, Low, Medium, High, so 2 picks Medium; any value outside 0
 * to 3 throws IndexOutOfBoundsException.
 */
@Composable
fun asyncImage(
    model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State, onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
    clipToBounds: Boolean,
) = AsyncImage(
    model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
    listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[filterQuality], clipToBounds
)
