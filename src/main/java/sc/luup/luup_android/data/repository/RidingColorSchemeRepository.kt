/*
 * Gets, sets and clears a forced colour scheme for riding, and get may return null.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.Ride

interface RidingColorSchemeRepository {
    fun get(): Ride.ForcedColorScheme?

    fun set(forcedColorScheme: Ride.ForcedColorScheme)

    fun clear()
}
