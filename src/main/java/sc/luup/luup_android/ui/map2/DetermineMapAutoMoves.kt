/*
 * Checks once a second, for up to thirty checks, whether a location lies inside a polygon. The
 * outcome goes on a StateFlow: false when inside, true when the count runs out, and null while
 * undecided. The location and polygon are fixed for the whole call.
 */
package sc.luup.luup_android.ui.map2

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import timber.log.Timber

class DetermineMapAutoMoves @Inject constructor(
    @CoroutineDispatcherDefault
    private val defaultDispatcher: CoroutineDispatcher
) {

    private val _isCameraMoving = MutableStateFlow<Boolean?>(null)
    val isCameraMovingFlow = _isCameraMoving.asStateFlow()

    /**
     * Counts failed checks in the current run. It is reset at the start of each call and on each
     * exit.
     */
    private var count = 0

    suspend operator fun invoke(
        currentLocation: LatLng,
        polygons: List<LatLng>
    ) = withContext(defaultDispatcher) {
        Timber.d("DetermineAutoMoveCamera | start.")
        _isCameraMoving.value = null
        count = 0
        delay(1_000)
        while (true) {
            // The true flag makes the test use geodesic (great-circle) polygon edges.
            if (PolyUtil.containsLocation(currentLocation, polygons, true)) {
                count = 0
                _isCameraMoving.value = false
                Timber.d("DetermineAutoMoveCamera | containsLocation break.")
                break
            } else {
                count++
                Timber.d("DetermineAutoMoveCamera | $count.")
                // The first check follows a one-second delay, then one check runs per second. So
                // with the location outside, true is set on the 30th check, about 30 s after the
                // call.
                if (30 <= count) {
                    count = 0
                    _isCameraMoving.value = true
                    Timber.d("DetermineAutoMoveCamera | count over break.")
                    break
                }
                delay(1_000)
            }
        }
    }
}
