/*
 * Holds functions, json and ioDispatcher. reportLocation calls A with ioDispatcher and a block
 * that passes its arguments and this service to reserveRideJob.
 */
package app.remote

import android.location.Location
import Bg.A
import Bg.B_2
import Sg.c_2
import sb.e_2

internal class LocationService(
    val functions: e_2,
    val json: c_2,
    val ioDispatcher: B_2,
) {
    suspend fun reportLocation(serialNumber: String, endPortId: String, location: Location) =
        A(ioDispatcher) {
            reserveRideJob(serialNumber, endPortId, location, this@LocationService)
        }
}
