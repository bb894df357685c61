/*
 * Lays out the appearance settings as one scrollable lazy column with two titled subcategories.
 * Theme preferences holds five options and colour presets holds two, and the second subcategory
 * also gets a note resource.
 */
package ua.calralia.book_story.presentation.settings.appearance

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetsOption
import ua.calralia.book_story.presentation.settings.appearance.colors.components.FastColorPresetChangeOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AbsoluteDarkOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AppThemeOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.DarkThemeOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.PureDarkOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.ThemeContrastOption
import ua.calralia.book_story.presentation.settings.components.SettingsSubcategory

@Composable
fun AppearanceSettingsLayout(listState: LazyListState, paddingValues: PaddingValues) {
    // Only the top padding from the scaffold is applied to the list.
    LazyColumnWithScrollbar(Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()), listState = listState) {
        // Each option is its own lazy item, so the column composes them as they scroll into view,
        // and the order of the calls is the order on screen.
        SettingsSubcategory(R.string.theme_preferences) {
            item { AppThemeOption() }
            item { DarkThemeOption() }
            item { PureDarkOption() }
            item { AbsoluteDarkOption() }
            item { ThemeContrastOption() }
        }
        // This group passes color_presets_note in addition to its title, while the theme group
        // passes only a title.
        SettingsSubcategory(R.string.color_presets, R.string.color_presets_note) {
            item { ColorPresetsOption() }
            item { FastColorPresetChangeOption() }
        }
    }
}
