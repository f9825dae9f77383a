package app.data.remote

import app.prefs.PreferenceStore

/**
 * [PreferenceStore] holder.
 */
class SharedPreferencesHolder(
    private val sharedPreferencesUtil: PreferenceStore
)
