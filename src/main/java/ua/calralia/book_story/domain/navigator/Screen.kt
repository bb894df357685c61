package ua.calralia.book_story.domain.navigator

import androidx.compose.runtime.Composable

/** A destination of the [Navigator]; implementations are `@Parcelize` so the stack survives recreation. */
interface Screen {
    @Composable
    fun Content()
}
