/*
 * Looks up a device by serial number, passing the user's location, and returns a
 * DeviceSearchResult.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.LuupLocationBase

interface DeviceRepository {
    suspend fun requestSearchResult(
        serialNumber: String,
        userLocation: LuupLocationBase
    ): DeviceSearchResult
}
