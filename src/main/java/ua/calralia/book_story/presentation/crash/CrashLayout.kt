/*
 * A full-screen lazy column for the crash screen that the caller fills with items, spaced 12 dp
 * apart.
 */
package ua.calralia.book_story.presentation.crash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CrashLayout(content: LazyListScope.() -> Unit) {
    // systemBarsPadding shrinks the list to the area between the system bars, and the 16 dp
    // content padding is added inside that area.
    LazyColumn(
        Modifier.fillMaxSize().systemBarsPadding(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
