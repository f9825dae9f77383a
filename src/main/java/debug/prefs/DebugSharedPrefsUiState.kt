/*
 * Holds the debug preferences screen's search text and preference texts keyed by name.
 */
package debug.prefs

internal data class DebugSharedPrefsUiState(
    val searchText: String,
    val sharedPrefsMap: Map<String, String>,
)
