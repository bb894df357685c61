package ua.calralia.book_story.presentation.settings.components

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A settings group: its [title], its [content] rows and an optional [note] under them. */
fun LazyListScope.SettingsSubcategory(@StringRes title: Int, @StringRes note: Int? = null, content: LazyListScope.() -> Unit) {
    item { SettingsSubcategoryTitle(Modifier.padding(top = 20.dp, bottom = 6.dp), stringResource(title)) }
    content()
    if (note != null) item { SettingsSubcategoryNote(stringResource(note), 18.dp, 8.dp) }
}
