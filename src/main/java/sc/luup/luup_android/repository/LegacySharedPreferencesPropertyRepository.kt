/*
 * Removes the deprecated authentication email entry from shared preferences. apply updates memory
 * at once and writes to disk asynchronously.
 */
package sc.luup.luup_android.repository

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.preferences.PreferenceKeys.AUTHENTICATION_EMAIL

@Singleton
class LegacySharedPreferencesPropertyRepository
    @Inject
    constructor(
        private val sharedPreferences: SharedPreferences,
    ) {
        fun removeAuthenticationEmail() = sharedPreferences.edit().remove(AUTHENTICATION_EMAIL).apply()
    }
