/*
 * Runs reservation creation on the injected I/O dispatcher. Each call builds a one-shot
 * ReservationCreateLambda around this repository, and that lambda hands the report to its
 * LocationService.
 */
package app.data.remote

import android.location.Location
import app.remote.LocationService
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReservationCreateRepository(
    internal val functions: FirebaseFunctions,
    internal val reservationCreateClient: LocationService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun createReservation(
        code: String,
        storeCode: String,
        location: Location,
    ) = withContext(ioDispatcher) {
        // A new lambda for each call keeps each request's arguments separate from those of
        // concurrent calls.
        ReservationCreateLambda(
            repository = this@ReservationCreateRepository,
            code = code,
            storeCode = storeCode,
            location = location,
        ).invoke()
    }
}
