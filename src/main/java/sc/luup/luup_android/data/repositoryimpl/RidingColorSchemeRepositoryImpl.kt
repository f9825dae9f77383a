/*
 * Persists one forced riding color scheme under a single SharedPreferences key. It writes the
 * scheme's value string and maps it back through the companion's valueOf on read.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject
import javax.inject.Singleton

import sc.luup.luup_android.core.entity.Ride.ForcedColorScheme
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository

@Singleton
class RidingColorSchemeRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : RidingColorSchemeRepository {
    /**
     * Returns null when nothing is saved or after clear(). Otherwise the stored string goes to
     * valueOf as it is.
     */
    override fun get(): ForcedColorScheme? = sharedPreferences.getString("riding_color_scheme", null)?.let {
        ForcedColorScheme.Companion.valueOf(it)
    }

    /**
     * androidx edit defaults to apply(), so the write is queued, not committed, when this returns.
     */
    override fun set(forcedColorScheme: ForcedColorScheme) = sharedPreferences.edit {
        putString("riding_color_scheme", forcedColorScheme.value)
    }

    override fun clear() = sharedPreferences.edit {
        remove("riding_color_scheme")
    }
}
