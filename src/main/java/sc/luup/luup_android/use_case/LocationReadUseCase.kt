/*
 * Reads one device location from the fused location provider and gives up after a timeout.
 * callLocation wraps the callback-based update API in a callbackFlow that emits each usable
 * location and unregisters its callback when the flow closes. invoke collects only the first
 * emission on the IO dispatcher under withTimeout, so the updates are removed after one location
 * or once the timeout fires.
 */
package sc.luup.luup_android.use_case

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.util.getAvailableLastLocation

@StabilityInferred(parameters = 0)
class LocationReadUseCase @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationConfig: LocationConfig,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * No permission check is made here, so the caller must already hold location permission before
     * invoking.
     */
    @SuppressLint("MissingPermission")
    private fun callLocation(): Flow<Location> {
        return callbackFlow {
            // Asks for updates every 5000 ms at high accuracy; only the first usable one is
            // consumed.
            val request = LocationRequest.Builder(
                5000L,
            ).apply {
                setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            }.build()

            val callback =
                object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // A result that yields null sends nothing, so the flow keeps waiting for
                        // the next update.
                        val location = locationResult.getAvailableLastLocation(locationConfig)
                        if (location != null) {
                            // trySend does not suspend inside the callback, and its result is not
                            // checked.
                            trySend(location)
                        }
                    }
                }

            // Callbacks are delivered on the main looper, even though the flow is collected on the
            // IO dispatcher.
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                callback,
                Looper.getMainLooper(),
            )

            // Keeps the producer open until the collector cancels, which first() does after one
            // value; removing the callback then stops location updates.
            awaitClose { fusedLocationProviderClient.removeLocationUpdates(callback) }
        }
    }

    /**
     * Throws TimeoutCancellationException if no usable location arrives within timeoutMillis (by
     * default 60000 ms, one minute).
     */
    suspend operator fun invoke(timeoutMillis: Long = 60000L): Location =
        withContext(ioDispatcher) {
            withTimeout(
                timeMillis = timeoutMillis,
            ) {
                callLocation().first()
            }
        }

}
