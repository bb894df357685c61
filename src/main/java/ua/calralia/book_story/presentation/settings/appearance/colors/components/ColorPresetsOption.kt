/*
 * Lists every colour preset from SettingsModel's colorPresets flow, mapping each stored entity to
 * a ColorPreset for display, and ends with a button that adds a preset.
 */
package ua.calralia.book_story.presentation.settings.appearance.colors.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.data.mapper.toColorPreset
import ua.calralia.book_story.ui.settings.SettingsModel

/** The reader's colour presets and a button that adds one. */
@Composable
fun ColorPresetsOption() {
    val model = hiltViewModel<SettingsModel>()
    // Collection pauses while the lifecycle is below started, and each newly emitted list
    // recomposes the column.
    val presets by model.colorPresets.collectAsStateWithLifecycle()
    Column {
        // This is a plain Column, not a lazy one, so all presets are composed at once. No keys are
        // given, so rows, and their local rename state, are matched by position.
        presets.forEach { entity ->
            val preset = entity.toColorPreset()
            // Selection goes by preset id, while move, rename and delete receive the original
            // entity.
            ColorPresetOption(
                preset, preset.isSelected, { model.selectColorPreset(preset.id) }, { model.moveColorPresetUp(entity) },
                { model.renameColorPreset(entity, it) }, { model.deleteColorPreset(entity) },
            )
        }
        TextButton(model::addColorPreset, Modifier.padding(horizontal = 8.dp)) {
            Icon(Icons.Default.Add, null)
            Text(stringResource(R.string.color_preset_add), Modifier.padding(start = 8.dp))
        }
    }
}
