package ua.calralia.book_story.presentation.navigator

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.navigator_content.DescriptorOrFactoryMapper
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.navigator.StackEvent

/**
 * Hosts the screen stack that starts at [initialScreen]: provides [LocalNavigator], shows the top
 * screen through [content], animates changes with [transitionSpec] (given how the screen was
 * reached; screens with equal [contentKey] don't animate), and pops on back while
 * [backHandlerEnabled] allows it for the top screen. Each screen's saveable state is kept while
 * it is in the stack.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Navigator(
    modifier: Modifier,
    initialScreen: Screen,
    transitionSpec: AnimatedContentTransitionScope<Screen>.(StackEvent) -> ContentTransform,
    contentKey: (Screen) -> Any,
    backHandlerEnabled: (Screen) -> Boolean,
    content: @Composable (Screen) -> Unit,
) {
    val navigator = hiltViewModel<Navigator, Navigator.Factory>(
        creationCallback = DescriptorOrFactoryMapper(initialScreen, 0) as (Navigator.Factory) -> Navigator
    )
    val stack by navigator.stack.collectAsState()
    val lastEvent by navigator.lastEvent.collectAsState()
    val stateHolder = rememberSaveableStateHolder()
    val keptKeys = remember { mutableSetOf<Any>() }
    LaunchedEffect(stack) {
        val inStack = stack.map(contentKey).toSet()
        (keptKeys - inStack).forEach(stateHolder::removeState)
        keptKeys.retainAll(inStack)
        keptKeys.addAll(inStack)
    }
    CompositionLocalProvider(LocalNavigator provides navigator) {
        BackHandler(stack.size > 1 && backHandlerEnabled(stack.last())) { navigator.pop() }
        Box(modifier) {
            AnimatedContent(
                targetState = stack.last(),
                transitionSpec = { transitionSpec(lastEvent) },
                contentKey = contentKey,
                label = "navigator",
            ) { stateHolder.SaveableStateProvider(contentKey(it)) { content(it) } }
        }
    }
}
