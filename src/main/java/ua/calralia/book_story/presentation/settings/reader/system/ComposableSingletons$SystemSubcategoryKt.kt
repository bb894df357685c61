package ua.calralia.book_story.presentation.settings.reader.system

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenBrightnessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.CustomScreenBrightnessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenOrientationOption

/** The items of [SystemSubcategory]: [a] its title, then one per option. */
object `ComposableSingletons$SystemSubcategoryKt` {
    val a: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_system) }
    val b: @Composable LazyItemScope.() -> Unit = { ScreenBrightnessOption() }
    val c: @Composable LazyItemScope.() -> Unit = { CustomScreenBrightnessOption() }
    val d: @Composable LazyItemScope.() -> Unit = { ScreenOrientationOption() }
}
