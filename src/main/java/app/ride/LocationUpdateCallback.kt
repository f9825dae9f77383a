/*
 * Forwards location results into a channel-backed producer, shaping each update by a kind flag
 * fixed at construction.
 */
package app.ride

import app.api.LocationTracker
import app.location.ApiService
import app.model.LuupLocation
import app.util.LocationHelper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.Pair
import kotlinx.coroutines.channels.ProducerScope

class LocationUpdateCallback(target: Any, owner: ProducerScope<*>, kind: Int) : LocationCallback() {
    private val _k = kind
    private val _t = target
    private val _o = owner

    @Suppress("UNCHECKED_CAST")
    override fun onLocationResult(result: LocationResult) {
        // Kind 0 emits a LuupLocation paired with false; any other kind emits the extracted
        // location unchanged, and results without a location send nothing.
        when (_k) {
            0 -> {
                // The target must be a LocationTracker here and an ApiService otherwise, or the
                // cast throws; trySend never suspends, and its result is not checked.
                val target = _t as LocationTracker
                LocationHelper.fromResult(result)?.let {
                    val loc = LuupLocation.fromLocation(it)
                    (_o as ProducerScope<Any>).trySend(Pair(loc, false))
                }
            }
            else -> {
                val target = _t as ApiService
                LocationHelper.fromResult(result)?.let {
                    (_o as ProducerScope<Any>).trySend(it)
                }
            }
        }
    }
}
