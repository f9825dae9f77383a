/*
 * Gets one current device location as a LuupLocation, paired with the caller's flag unchanged. A
 * callbackFlow registers for high-accuracy fused location updates. Taking its first emitted value
 * ends the flow, and its close handler then unregisters the callback.
 */
package sc.luup.luup_android.use_case

import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.util.getAvailableLastLocation

class LoadLocationDaggerHiltUseCase @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationConfig: LocationConfig,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Lint's permission check is suppressed, so location permission must already be granted before
     * calling.
     */
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(
        param: Boolean
    ): Pair<LuupLocation, Boolean> {
        return withContext(ioDispatcher) {
            callbackFlow {
                // Asks for updates every 5000 ms at high accuracy, though only the first usable
                // one is consumed.
                val locationRequest = LocationRequest.Builder(5000L).apply {
                    setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                }.build()
                val callback = object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        super.onLocationResult(result)
                        // Results for which the helper returns null under locationConfig are
                        // dropped, so the flow keeps waiting for a later update.
                        val latestLocation =
                            result.getAvailableLastLocation(locationConfig)
                        latestLocation?.let {
                            trySend(it.toLuupLocation() to param)
                        }
                    }
                }

                // Callbacks arrive on the main looper even though the flow runs on the IO
                // dispatcher.
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper()
                )

                // first() cancels the flow after one value, which runs this block and removes the
                // callback; without it, updates would continue after invoke returns.
                awaitClose {
                    fusedLocationProviderClient.removeLocationUpdates(callback)
                }
            }.first()
        }
    }
}
