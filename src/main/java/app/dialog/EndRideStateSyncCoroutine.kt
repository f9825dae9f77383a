/*
 * Copies the activity's user ID, ride ID, device category, serial number and problem-report flag
 * into the view model's ride state, and clears any earlier report data. The device category is set
 * through its value property, while the other fields are assigned directly, so each run overwrites
 * whatever these fields held before.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.ui.end_ride.EndRideActivity

class EndRideStateSyncCoroutine(
    private val activity: EndRideActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rideState = activity.viewModel.rideState
        val userId = activity.userId
        val rideId = activity.rideId
        val deviceCategory = activity.deviceCategory
        val deviceSerialNumber = activity.deviceSerialNumber
        val isProblemReportRequired = activity.isProblemReportRequired
        rideState.userId = userId
        rideState.rideId = rideId
        rideState.deviceCategory.value = deviceCategory
        rideState.deviceSerialNumber = deviceSerialNumber
        rideState.isProblemReportRequired = isProblemReportRequired
        rideState.reportData = null
    }
}
