package ua.calralia.book_story.presentation.settings.general.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.main.MainModel

/** Opens the start screen again. */
@Suppress("UNCHECKED_CAST")
@Composable
fun StartScreenOption() {
    val open = ActionLambda(1, hiltViewModel<MainModel>(), LocalNavigator.current) as () -> Unit
    Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(horizontal = 18.dp, vertical = 10.dp)) {
        Text(stringResource(R.string.start_screen_option), style = MaterialTheme.typography.bodyLarge)
        Text(
            stringResource(R.string.start_screen_option_desc), style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
