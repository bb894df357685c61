/*
 * Draws the header backdrop: the cover cropped to fill the box, or a secondaryContainer fill when
 * there is no cover, all at the given alpha. A DrawOverlayOffsetLambda built from the
 * surface-colour state and 0 is installed as the drawWithContent block, so it controls how the
 * content and anything over it are drawn.
 */
package ua.calralia.book_story.presentation.book_info

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import app.ui.screens.DrawOverlayOffsetLambda
import coil.compose.AsyncImage

/** The cover (or a plain fill) behind the header, faded by [alpha] and into the surface colour. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookInfoLayoutBackground(alpha: Float, cover: Uri?) {
    // rememberUpdatedState gives the draw lambda a State that always holds the current surface
    // colour, so a theme change reaches the drawing.
    val surface = rememberUpdatedState(MaterialTheme.colorScheme.surface)
    Box(Modifier.fillMaxSize().alpha(alpha).drawWithContent(DrawOverlayOffsetLambda(surface, 0) as ContentDrawScope.() -> Unit)) {
        // The image has no content description, so accessibility services skip it.
        if (cover != null) AsyncImage(cover, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        else Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.secondaryContainer))
    }
}
