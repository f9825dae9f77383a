/*
 * Runs the end-ride checks in order while the content shows LOADING, and stops at the first check
 * whose result isAlive. If no check stops it, it opens the end-ride activity, carrying the
 * problem-report flag. Every exit path resets the content to MAIN_CONTENT and calls
 * showDialog(null) on the dialog host.
 */
package app.location

import app.model.RideId
import app.map.EndRideEvent
import app.map.MainContentType
import app.map.OpenActivity
import app.ui.dialog.DialogHost
import app.lock.ForceLockCommand

suspend fun loadContent(owner: LocationViewModel, killRequired: Boolean, command: RideId, lockResult: ForceLockCommand) {
    fun completeAndroid() {
        owner.contentState.value = MainContentType.MAIN_CONTENT
        (lockResult.dialogHost as DialogHost).showDialog(null)
    }

    owner.contentState.value = MainContentType.LOADING 
    // The pause request comes first when killRequired is false and last when it is true, so at
    // most one of the two pause calls runs.
    if (!killRequired && owner.pauseRideRequest(command).isAlive) {
        completeAndroid()
        return
    }
    
    if (owner.checkBusinessHoursAndDistance(true).isAlive) {
        completeAndroid()
        return
    }
    
    if (owner.checkLocationNearDestination(true).isAlive) {
        completeAndroid()
        return
    }
    
    if (killRequired && owner.pauseRideRequest(command).isAlive) {
        completeAndroid()
        return
    }

    // Reaching this point means every check passed, and the dialog is cleared before the
    // navigation event is emitted.
    owner.contentState.value = MainContentType.MAIN_CONTENT 
    (lockResult.dialogHost as DialogHost).showDialog(null)

    val mapStateState = EndRideEvent(
        show = owner.contentState.problemReportRequired,
    )
    owner.navigationEvents.emit(
        OpenActivity(endRideEvent = mapStateState),
    )
}
