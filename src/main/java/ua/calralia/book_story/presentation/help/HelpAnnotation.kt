package ua.calralia.book_story.presentation.help

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** Appends [content] to [builder], highlighted: the name of a button or a screen in a tip. */
@Composable
fun HelpAnnotation(builder: AnnotatedString.Builder, content: @Composable AnnotatedString.Builder.() -> Unit) {
    builder.withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)) {
        content()
    }
}
