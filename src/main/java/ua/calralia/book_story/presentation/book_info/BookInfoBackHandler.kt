/*
 * Sends the system back gesture to navigateBack while this composable is in the composition.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun BookInfoBackHandler(navigateBack: () -> Unit) {
    BackHandler(onBack = navigateBack)
}
