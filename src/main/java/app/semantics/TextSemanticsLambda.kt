/*
 * Bundles three behaviours behind one Function1 chosen by kind: joining the captured text with a
 * string argument, running the text as SQL on a database and returning null, or setting the text
 * as an image node's content description.
 */
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Several single-argument lambdas that capture one string, selected by [kind].
 */
public class TextSemanticsLambda(
    public val text: String,
    public val kind: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        var str = text
        return when (kind) {
            0 -> {
                val other = p1 as String
                if (other.isBlank()) {
                    // For a blank argument the longer string wins, and a tie goes to the argument;
                    // for example, text "ab" with argument "   " returns the argument.
                    if (other.length >= str.length) other else str
                } else {
                    str + other
                }
            }
            1 -> {
                val db = p1 as SupportSQLiteDatabase
                db.execSQL(text); null
            }
            else -> {
                // Marks the node as an image described by the captured text
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = str
                receiver.role = Role.Image
                Unit
            }
        }
    }
}
