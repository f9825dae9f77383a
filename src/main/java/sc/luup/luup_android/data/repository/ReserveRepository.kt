/*
 * Reserves by serial number, end port and location, and cancel takes no arguments.
 */
package sc.luup.luup_android.data.repository

import android.location.Location

interface ReserveRepository {
    suspend fun reserve(
        serialNumber: String,
        endPortId: String,
        location: Location
    )

    suspend fun cancel()
}
