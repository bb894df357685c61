package ua.calralia.book_story.presentation.main

import androidx.compose.runtime.Composable

@Composable
fun MainActivityKeyboardManager() {
}
