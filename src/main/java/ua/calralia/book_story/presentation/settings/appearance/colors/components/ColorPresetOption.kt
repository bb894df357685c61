/*
 * Draws one colour preset row: a swatch, the name, and rename, move-up and delete buttons, with a
 * primary border when the preset is selected. Tapping the row selects it. Rename opens a
 * text-field dialog held open by local state, and the other buttons go straight to their
 * callbacks.
 */
package ua.calralia.book_story.presentation.settings.appearance.colors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lyh.srtt.dkcu.R
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField

/** A preset: its colours and name; tap selects it; buttons rename, move it up, delete it. */
@Composable
fun ColorPresetOption(
    preset: ColorPreset,
    selected: Boolean,
    onSelect: () -> Unit,
    onMoveUp: () -> Unit,
    onRename: (String) -> Unit,
    onDelete: () -> Unit,
) {
    // This flag is local to the row: it resets if the row leaves composition, and the parent never
    // sees it.
    var renaming by remember { mutableStateOf(false) }
    // A preset with a null name shows the localised unnamed label, and that label is also the
    // rename dialog's starting text.
    val name = preset.name ?: stringResource(R.string.color_preset_unnamed)
    // The outer padding spaces rows apart outside the border. clickable comes after the border so
    // taps cover the bordered area, and the inner padding keeps content off the border. Unselected
    // rows draw the border transparent.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .border(2.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(12.dp))
            .clickable(onClick = onSelect)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(40.dp).background(preset.backgroundColor, RoundedCornerShape(8.dp)), Alignment.Center) {
            // The swatch previews the preset's font colour on its background colour.
            Text("Aa", color = preset.fontColor)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name all spare width, which pushes the three buttons to the end.
        Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        IconButton({ renaming = true }) { Icon(Icons.Default.Edit, stringResource(R.string.color_preset_rename)) }
        IconButton(onMoveUp) { Icon(Icons.Default.KeyboardArrowUp, stringResource(R.string.color_preset_move_up)) }
        IconButton(onDelete) { Icon(Icons.Default.Delete, stringResource(R.string.color_preset_delete)) }
    }
    // Dismissing only closes the dialog; confirming closes it and then calls onRename with the
    // entered text.
    if (renaming) DialogWithTextField(name, R.string.color_preset_rename, { renaming = false }) {
        renaming = false
        onRename(it)
    }
}
