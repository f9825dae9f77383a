/*
 * Turns each fused-location batch into one location. When forward is set, it saves that location
 * in a child coroutine of the producer, then sends the mapped location into the producer's
 * channel.
 */
package app.ride

import app.camera.version.AppUtils
import app.model.LuupLocation
import app.model.LuupLocationMapper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** [LocationCallback] forwarding fixes into the producer, and optionally persisting them
 * on a separate launch. */
class LocationUpdateCallback2(
    private val locationService: LocationReporter,
    private val forward: Boolean,
    private val producer: ProducerScope<LuupLocation>,
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // A batch with no last location is dropped, so nothing is saved or sent.
        val loc = AppUtils.getLastLocation(locationResult) ?: return
        if (forward) {
            producer.launch(locationService.ioDispatcher) {
                LocationSaveJob(locationService, loc).run()
            }
        }
        // trySend does not suspend, so a location is lost if the channel is full or closed.
        producer.trySend(
            LuupLocationMapper.fromLocation(loc),
        )
    }
}
