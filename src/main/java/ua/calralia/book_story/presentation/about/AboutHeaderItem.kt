/*
 * Top of the About list: a centred column holding a coloured circle, the app name and a short
 * description, with 24 dp of space above and below.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R

/** The app's name and what it is, under a plain placeholder for its icon. */
@Composable
fun AboutHeaderItem() {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip comes before background, so the primaryContainer fill is drawn as a 72 dp circle
        // instead of a square.
        Box(Modifier.size(72.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer))
        // The top padding leaves 16 dp between the circle and the name.
        Text(
            stringResource(R.string.app_name),
            Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.headlineSmall,
        )
        // It has no padding, so the description sits directly under the name in a muted colour.
        Text(
            stringResource(R.string.about_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
