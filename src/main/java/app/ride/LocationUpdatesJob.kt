/*
 * Registers a high-accuracy fused-location request using ONE_SECOND_DURATION as its interval. It
 * keeps the request alive until the producer closes and then unregisters the same callback. The
 * highAccuracy flag only decides whether fixes are also saved; it does not change the request
 * priority.
 */
package app.ride

import android.os.Looper
import app.model.LuupLocation
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Requests high-accuracy location updates and streams them into the producer until it is closed.
 */
class LocationUpdatesJob(
    private val locationService: LocationReporter,
    private val highAccuracy: Boolean,
) {
    suspend fun run(producer: ProducerScope<LuupLocation>) {
        val intervalMillis = LocationReporter.ONE_SECOND_DURATION.inWholeMilliseconds
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis).build()
        val callback = LocationUpdateCallback2(locationService, highAccuracy, producer)
        locationService.fusedLocationClient.requestLocationUpdates(
            request,
            callback,
            Looper.getMainLooper(),
        )
        // Suspends until the channel closes or the collector cancels. The cleanup removes the
        // callback so that no more results reach a closed producer.
        producer.awaitClose { locationService.fusedLocationClient.removeLocationUpdates(callback) }
    }
}
