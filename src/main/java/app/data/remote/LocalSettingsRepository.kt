/*
 * Wraps a PreferenceStore, exposed as sharedPreferencesUtil, with no added behaviour.
 */
package app.data.remote

import app.prefs.PreferenceStore

class LocalSettingsRepository(
    val sharedPreferencesUtil: PreferenceStore,
)
