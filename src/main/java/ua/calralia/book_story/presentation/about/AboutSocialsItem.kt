/*
 * Shows one centred line of the about_socials string across the full width, in the muted
 * onSurfaceVariant colour. It takes no parameters and handles no clicks.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R

@Composable
fun AboutSocialsItem() {
    // The padding is 18dp horizontally and 16dp vertically around the text.
    Text(
        stringResource(R.string.about_socials),
        Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
