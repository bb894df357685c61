/*
 * A bottom bar with a single Done button, pinned to the right and kept above the navigation bar.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.ui.main.MainEvent

/** First run only: Done ends the first run (ActionLambda 0) and goes on to [navigateToMain]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HelpBottomBar(navigateToMain: () -> Unit, onMainEvent: (MainEvent) -> Unit) {
    // The 16 dp padding comes after navigationBarsPadding, so it is added on top of the inset.
    Row(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // ActionLambda is built with the event callback and the navigation callback. The unchecked
        // cast lets Button take it as onClick, and the cast throws ClassCastException if the
        // object is not a no-argument function.
        Button(ActionLambda(0, onMainEvent, navigateToMain) as () -> Unit) { Text(stringResource(R.string.help_done)) }
    }
}
