/*
 * Provides the shared back-arrow button for top bars.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lyh.srtt.dkcu.R

/**
 * The caller supplies both the action and whether the button is enabled; the content description
 * comes from navigator_back.
 */
@Composable
fun NavigatorBackIconButton(enabled: Boolean, navigateBack: () -> Unit) {
    IconButton(onClick = navigateBack, enabled = enabled) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigator_back))
    }
}
