/*
 * Forwards the reservation code, store code and location to LocationService.reportLocation, then
 * passes the Result to logUnlessCancelled and returns it unchanged.
 */
package app.data.remote

import android.location.Location
import app.ui.components3.logUnlessCancelled

class ReservationCreateLambda(
    private val repository: ReservationCreateRepository,
    private val code: String,
    private val storeCode: String,
    private val location: Location,
) {
    suspend operator fun invoke(): Result<Any> = repository.reservationCreateClient
        .reportLocation(
            code = code,
            storeCode = storeCode,
            location = location,
        )
        .also { it.logUnlessCancelled() }
}
