/*
 * Keeps the settings in a MutableStateFlow exposed read-only as flow. The init coroutine reads one
 * DataStore snapshot, decodes the JSON under main_state when present, folds it into the state and
 * then sets isReady. isReady is set even when nothing was stored. onEvent updates the state
 * atomically and writes the whole new state back as JSON.
 */
package ua.calralia.book_story.ui.main

import androidx.appcompat.app.AppCompatDelegate
import app.data.handlers.CompositeLambda
import androidx.core.os.LocaleListCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** Holds the settings ([MainState]); loads them from DataStore, then [isReady]; saves every change. */
@HiltViewModel
class MainModel @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : ViewModel() {

    private val _state = MutableStateFlow(MainState())
    val flow: StateFlow<MainState> = _state.asStateFlow()

    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    init {
        viewModelScope.launch {
            // first() takes a single snapshot, so later DataStore writes are not read back into
            // the state.
            dataStore.data.first()[STATE]?.let { json.decodeFromString<MainState>(it) }?.let { stored ->
                _state.update(CompositeLambda(stored, 3) as (MainState) -> MainState)
            }
            // Set after the load, so a true isReady means the stored settings, not the defaults,
            // are in the state.
            _isReady.value = true
        }
    }

    fun onEvent(event: MainEvent) {
        // updateAndGet returns the state this event produced, so the save below writes this
        // event's result.
        val state = _state.updateAndGet(
            if (event is MainEvent.OnChangeLanguage) CompositeLambda(event, 2) as (MainState) -> MainState else event.reduce
        )
        if (event is MainEvent.OnChangeLanguage) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(event.language))
        }
        viewModelScope.launch { dataStore.edit { it[STATE] = json.encodeToString(MainState.serializer(), state) } }
    }

    private companion object {
        val STATE = stringPreferencesKey("main_state")
        /**
         * Keys in stored JSON that MainState no longer has are skipped instead of failing the
         * decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
