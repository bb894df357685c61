/*
 * Both asString variants return a literal unchanged and look a resource id up only at call time,
 * so the text follows the current locale.
 */
package ua.calralia.book_story.domain.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Text that is either given as is or read from resources when shown. */
sealed class UIText {
    data class StringValue(val value: String) : UIText()
    data class StringResource(@StringRes val resId: Int) : UIText()

    /**
     * For code outside composition that has a Context.
     */
    fun asString(context: Context): String = when (this) {
        is StringValue -> value
        is StringResource -> context.getString(resId)
    }

    @Composable
    fun asString(): String = when (this) {
        is StringValue -> value
        is StringResource -> stringResource(resId)
    }
}
