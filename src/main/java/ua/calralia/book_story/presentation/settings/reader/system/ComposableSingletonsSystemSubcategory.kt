package ua.calralia.book_story.presentation.settings.reader.system

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.settings.reader.components.ReaderSubcategoryTitle
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenBrightnessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.CustomScreenBrightnessOption
import ua.calralia.book_story.presentation.settings.reader.system.components.ScreenOrientationOption

/** The items of [SystemSubcategory]: its [title], then one per option. */
object ComposableSingletonsSystemSubcategory {
    val title: @Composable LazyItemScope.() -> Unit = { ReaderSubcategoryTitle(R.string.reader_subcategory_system) }
    val screenBrightness: @Composable LazyItemScope.() -> Unit = { ScreenBrightnessOption() }
    val customScreenBrightness: @Composable LazyItemScope.() -> Unit = { CustomScreenBrightnessOption() }
    val screenOrientation: @Composable LazyItemScope.() -> Unit = { ScreenOrientationOption() }
}
