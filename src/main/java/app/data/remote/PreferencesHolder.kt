/*
 * Holds an injected PreferenceStore as a private constructor property.
 */
package app.data.remote

import app.prefs.PreferenceStore
import javax.inject.Inject

class PreferencesHolder @Inject constructor(
    private val sharedPreferencesUtil: PreferenceStore
)
