/*
 * Holds a PreferenceStore as commonSharedPreferencesUtil, with no behaviour of its own.
 */
package app.data.remote

import app.prefs.PreferenceStore

class CommonPreferencesStore(
    val commonSharedPreferencesUtil: PreferenceStore,
)
