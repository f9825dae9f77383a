/*
 * Declares a single operation that clears all stored app preferences.
 */
package sc.luup.luup_android.data.repository

interface AppPreferenceRepository {
    fun clearAllPreferences()
}
