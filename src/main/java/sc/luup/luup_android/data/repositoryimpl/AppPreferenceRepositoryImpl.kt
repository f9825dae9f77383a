/*
 * Removes every key from the injected SharedPreferences.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.data.repository.AppPreferenceRepository

@Singleton
class AppPreferenceRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : AppPreferenceRepository {
    override fun clearAllPreferences() {
        // apply() clears the in-memory values at once and writes to disk in the background, so
        // reads made right after this see no keys.
        sharedPreferences.edit().clear().apply()
    }
}
