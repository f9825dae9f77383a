/*
 * Loads every stored preference once, at construction, into a state flow as text, starting from an
 * empty search and map that the init block then fills.
 */
package debug.prefs

import androidx.lifecycle.ViewModel
import app.prefs.PreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DebugPrefsViewModel(
    preferences: PreferenceStore,
) : ViewModel() {

    val state = MutableStateFlow(DebugSharedPrefsUiState(searchText = "", sharedPrefsMap = emptyMap()))

    init {
        // The map is read only here, so this class does not pick up later preference changes.
        val entries = preferences.entries
        state.update { it.copy(sharedPrefsMap = entries) }
    }

    // Every stored preference rendered as text; missing values show as "null".
    private val PreferenceStore.entries: Map<String, String>
        get() = sharedPreferences.all.mapValues { it.value?.toString() ?: "null" }
}
