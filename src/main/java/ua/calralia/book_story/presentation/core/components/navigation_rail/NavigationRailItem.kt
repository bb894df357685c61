/*
 * A Material 3 navigation rail item built from a NavigatorItem's icon and title, with selection
 * and click supplied by the caller.
 */
package ua.calralia.book_story.presentation.core.components.navigation_rail

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.navigator.NavigatorItem

@Composable
fun NavigationRailItem(modifier: Modifier, item: NavigatorItem, isSelected: Boolean, onClick: () -> Unit) {
    // The icon has no content description because the label already names the item.
    androidx.compose.material3.NavigationRailItem(
        selected = isSelected,
        onClick = onClick,
        icon = { Icon(item.icon, contentDescription = null) },
        label = { Text(item.title) },
        modifier = modifier,
    )
}
