package ua.calralia.book_story.presentation.navigator

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.lambdas.StateInitializer
import ua.calralia.book_story.domain.navigator.Navigator

/** The [Navigator] of the enclosing navigator host; reading it outside one throws. */
@Suppress("UNCHECKED_CAST")
val LocalNavigator: ProvidableCompositionLocal<Navigator> =
    compositionLocalOf(defaultFactory = StateInitializer(5) as () -> Navigator)
