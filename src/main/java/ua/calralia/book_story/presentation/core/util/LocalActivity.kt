package ua.calralia.book_story.presentation.core.util

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The hosting activity; MainActivity provides it. */
val LocalActivity: ProvidableCompositionLocal<ComponentActivity> =
    staticCompositionLocalOf { error("No activity provided.") }
