/*
 * Streams fused location updates into a callbackFlow producer. The callback delivers locations on
 * the main looper. Updates stay registered until the flow closes.
 */
package app.ride

import android.location.Location
import android.os.Looper
import app.location.ApiService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationRequester(private val api: ApiService) {
    suspend operator fun invoke(scope: ProducerScope<Location>) {
        // The builder's second argument is the update interval, 5000 ms.
        val locationRequest = LocationRequest.Builder(100, 5000L).build()
        // The callback is given the producer scope so it can send each location into the flow.
        val callback = LocationCallbackImpl(api, scope, 1)

        (api.target as FusedLocationProviderClient).requestLocationUpdates(
            locationRequest, callback, Looper.getMainLooper()
        )

        // Keeps the updates running until the flow is closed or cancelled
        scope.awaitClose { (api.target as FusedLocationProviderClient).removeLocationUpdates(callback) }
    }
}
