/*
 * Supplies one lambda for a lazy grid item that draws only an 8 dp tall Spacer, adding fixed
 * vertical space wherever the grid places that item.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBrowseGridLayout {
    val gridHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
