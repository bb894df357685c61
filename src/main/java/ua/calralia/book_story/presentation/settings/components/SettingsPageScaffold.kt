package ua.calralia.book_story.presentation.settings.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.about.AboutPageScaffold

/** A settings page: a collapsing bar with [title] and back, over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPageScaffold(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = AboutPageScaffold(title, scrollBehavior, navigateBack, {}, content)
