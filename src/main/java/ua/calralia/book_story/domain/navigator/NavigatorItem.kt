/*
 * A navigation entry: the screen it opens, its label and its icon.
 */
package ua.calralia.book_story.domain.navigator

import androidx.compose.ui.graphics.vector.ImageVector

data class NavigatorItem(
    val screen: Screen,
    val title: String,
    val icon: ImageVector,
)
