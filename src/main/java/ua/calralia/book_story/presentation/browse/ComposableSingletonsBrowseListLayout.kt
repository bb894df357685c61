/*
 * Supplies one lambda for a lazy list item that draws only an 8 dp tall Spacer, adding fixed
 * vertical space wherever the list places it.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBrowseListLayout {
    val listHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
