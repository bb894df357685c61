/*
 * Hosts snackbars from the given state and draws each one with Material 3's Snackbar.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Snackbar(modifier: Modifier, state: SnackbarHostState) {
    // The qualified name avoids calling this same-named function.
    SnackbarHost(state, modifier) { androidx.compose.material3.Snackbar(it) }
}
