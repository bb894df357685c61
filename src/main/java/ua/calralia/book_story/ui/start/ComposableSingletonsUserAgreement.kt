/*
 * Defines two reusable button labels, one for cancel and one for agree, as composable lambdas with
 * a RowScope receiver. Both use the same 30 by 10 dp padding and bodyLarge style, so the two
 * buttons match in size.
 */
package ua.calralia.book_story.ui.start

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsUserAgreement {
  /**
   * Dark grey text sets this label apart from the agree label, which leaves its color unset.
   */
  val cancelButton: @Composable RowScope.() -> Unit = {
    Text(
            text = "取 消",
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp),
            color = Color.DarkGray,
            style = MaterialTheme.typography.bodyLarge
    )
  }

  val agreeButton: @Composable RowScope.() -> Unit = {
    Text(
            text = "同 意",
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp),
            style = MaterialTheme.typography.bodyLarge
    )
  }
}
