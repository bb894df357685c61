/*
 * Puts a LazyColumn inside a scrollbar from the nanihadesuka compose library. Both are driven by
 * one LazyListState, so the thumb follows the list's scroll position.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/** A LazyColumn with a scrollbar; [modifier] sizes the whole, [contentModifier] the column itself. */
@Composable
fun LazyColumnWithScrollbar(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    scrollbarSettings: ScrollbarSettings = ScrollbarSettings(thumbUnselectedColor = MaterialTheme.colorScheme.secondary),
    enableScrollbar: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    // enableScrollbar replaces the enabled value of whatever settings are passed, through a copy,
    // so callers can switch the scrollbar off without building new settings. The default thumb
    // colour reads MaterialTheme, so the theme must be provided above this call.
    LazyColumnScrollbar(listState, modifier, scrollbarSettings.copy(enabled = enableScrollbar)) {
        // The column and the scrollbar get the same listState. With two different states, the
        // thumb would not track the list.
        LazyColumn(contentModifier, listState, contentPadding, verticalArrangement = verticalArrangement, content = content)
    }
}
