/*
 * Shows the full-width Read button. Its click handler is an ActionLambda built from 10, the book
 * and onClick, cast to a plain function, which is why UNCHECKED_CAST is suppressed.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lambdas.ActionLambda
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.library.book.Book

/** Read: runs [onClick] once the book is loaded. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookInfoLayoutButton(book: Book, onClick: () -> Unit) {
    Button(ActionLambda(10, book, onClick) as () -> Unit, Modifier.fillMaxWidth()) { Text(stringResource(R.string.book_info_read)) }
}
