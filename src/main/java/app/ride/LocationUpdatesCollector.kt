/*
 * Registers fused location updates through the handler's client and feeds them into a callbackFlow
 * producer on the main looper. Updates stay registered until awaitClose runs, which happens when
 * the flow is closed or cancelled.
 */
package app.ride

import android.location.Location
import android.os.Looper
import app.api.MultiTaskHandler
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationUpdatesCollector(private val client: MultiTaskHandler) {
    suspend operator fun invoke(scope: ProducerScope<Location>) {
        // The builder's second argument sets a 5000 ms update interval.
        val locationRequest = LocationRequest.Builder(100, 5000L).build()
        // The callback receives the producer scope, so locations go into the flow.
        val callback = LocationCallbackImpl(client, scope, 0)

        (client.target as FusedLocationProviderClient).requestLocationUpdates(
            locationRequest, callback, Looper.getMainLooper()
        )

        // Keeps the updates running until the flow is closed or cancelled
        scope.awaitClose {
            (client.target as FusedLocationProviderClient).removeLocationUpdates(callback)
        }
    }
}
