/*
 * Shows a toast from any Context, where longToast picks LENGTH_LONG over LENGTH_SHORT.
 */
package ua.calralia.book_story.presentation.core.util

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String, longToast: Boolean) {
    Toast.makeText(this, message, if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
