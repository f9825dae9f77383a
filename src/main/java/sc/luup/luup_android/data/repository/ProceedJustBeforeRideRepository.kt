/*
 * Pairs a suspending download for a serial number, end port, location and location-check flag with
 * a nullable getter and clearCache, so callers read the result separately from fetching it.
 */
package sc.luup.luup_android.data.repository

import android.location.Location
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide

interface ProceedJustBeforeRideRepository {
    suspend fun download(
        serialNumber: String,
        endPortId: String,
        location: Location,
        skipLocationCheck: Boolean
    )

    fun getProceedJustBeforeRide(): ProceedJustBeforeRide?

    fun clearCache()
}
