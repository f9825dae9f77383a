/*
 * Writes each elapsed ride-time text into the riding info state; a null is logged and skipped, so
 * the last text stays.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class RideTimeCollector(private val model: Map2ViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Timber.d("DetermineRideTime | convertMinuteToElapsedTimeText: $value")
        if (value != null) {
            model._ridingInfoUiState.ridingTime = value
        }
    }
}
