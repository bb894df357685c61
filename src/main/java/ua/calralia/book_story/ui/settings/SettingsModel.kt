/*
 * Holds the reader's colour presets in a StateFlow. Every public method goes through change, which
 * runs its database edit and then reloads all presets sorted by their order field. A Mutex runs
 * these one after another, so the last list emitted reflects every finished edit. Selection is a
 * flag stored on each row, and select rewrites every row so that only the row with the given id
 * keeps it.
 */
package ua.calralia.book_story.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.ui.lambdas.ComposeLambdaDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.room.BookDatabase

/** The reader's colour presets (table `colorpresetentity`), in their order. */
@Suppress("UNCHECKED_CAST")
@HiltViewModel
class SettingsModel @Inject constructor(private val database: BookDatabase) : ViewModel() {

    /**
     * Empty until the first reload, which init starts.
     */
    private val _colorPresets = MutableStateFlow<List<ColorPresetEntity>>(emptyList())
    val colorPresets: StateFlow<List<ColorPresetEntity>> = _colorPresets.asStateFlow()
    private val changes = Mutex()

    init {
        // An empty action simply performs the first load.
        change { }
    }

    /** A new preset, with the next colours of [PALETTE], selected. */
    fun addColorPreset() = change {
        // The Int this query returns picks the palette pair, wrapping modulo the palette size, and
        // also becomes the new preset's order. With four pairs, a value of 5 picks the second
        // pair.
        val count = performSuspending(database, true, false, ComposeLambdaDispatcher(11) as (SQLiteConnection) -> Int)
        val (background, font) = PALETTE[count % PALETTE.size]
        // The row id returned by the upsert is then selected, which clears the flag on every other
        // preset.
        select(database.dao.upsertColorPreset(ColorPresetEntity(null, null, background, font, false, count)).toInt())
    }

    fun selectColorPreset(id: Int) = change { select(id) }

    fun renameColorPreset(preset: ColorPresetEntity, name: String) = change {
        database.dao.upsertColorPreset(preset.copy(name = name))
    }

    /** Swaps [preset] with the one before it. */
    fun moveColorPresetUp(preset: ColorPresetEntity) = change {
        val presets = _colorPresets.value
        // The first preset, or one not in the current list, has no predecessor, so nothing
        // changes. Otherwise the two order values are swapped, and the next reload shows the
        // preset one place higher.
        val before = presets.getOrNull(presets.indexOf(preset) - 1) ?: return@change
        database.dao.upsertColorPreset(preset.copy(order = before.order))
        database.dao.upsertColorPreset(before.copy(order = preset.order))
    }

    fun deleteColorPreset(preset: ColorPresetEntity) = change { database.dao.deleteColorPreset(preset) }

    /**
     * Writes every preset back with isSelected true only where the id matches. An unknown id
     * leaves no preset selected.
     */
    private suspend fun select(id: Int) = loadColorPresets().forEach {
        database.dao.upsertColorPreset(it.copy(isSelected = it.id == id))
    }

    private suspend fun loadColorPresets() =
        performSuspending(database, true, false, ComposeLambdaDispatcher(10) as (SQLiteConnection) -> List<ColorPresetEntity>)
            .sortedBy { it.order }

    /** Runs [action], then reads the presets again; one change at a time, so no older list is shown last. */
    private fun change(action: suspend () -> Unit) = viewModelScope.launch {
        // The lock is held over the reload too, so a slower older run cannot overwrite a newer
        // list.
        changes.withLock {
            action()
            _colorPresets.value = loadColorPresets()
        }
    }

    private companion object {
        /** Background and font colours of new presets, in turn. */
        val PALETTE = listOf(
            0xFFFAF8F0L to 0xFF1C1B19L, 0xFF1C1B19L to 0xFFE6E1D8L, 0xFFF4ECD8L to 0xFF5B4636L, 0xFF0F1A14L to 0xFFB8D8C2L,
        )
    }
}
