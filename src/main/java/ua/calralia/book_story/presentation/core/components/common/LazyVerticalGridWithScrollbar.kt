/*
 * The grid version of the column helper: a LazyVerticalGrid inside a scrollbar, both sharing one
 * LazyGridState. The scrollbar's enabled flag comes from enableScrollbar through a copy of the
 * settings.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import my.nanihadesuka.compose.LazyVerticalGridScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/**
 * The default Adaptive(120.dp) fits as many columns of at least 120 dp as the width allows. For
 * example, 400 dp gives three columns, since 400 / 120 is 3.33, and the spare space is shared
 * among them.
 */
@Composable
fun LazyVerticalGridWithScrollbar(
    modifier: Modifier = Modifier,
    columns: GridCells = GridCells.Adaptive(120.dp),
    gridState: LazyGridState = rememberLazyGridState(),
    scrollbarSettings: ScrollbarSettings = ScrollbarSettings(thumbUnselectedColor = MaterialTheme.colorScheme.secondary),
    enableScrollbar: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyGridScope.() -> Unit,
) {
    // modifier goes only to the scrollbar wrapper, and the grid itself gets none.
    LazyVerticalGridScrollbar(gridState, modifier, scrollbarSettings.copy(enabled = enableScrollbar)) {
        LazyVerticalGrid(columns, state = gridState, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
    }
}
