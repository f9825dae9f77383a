/*
 * Shows the destination-change dialog when the current ride allows changing destination;
 * otherwise, including when there is no ride, it shows the info dialog.
 */
package app.location

internal suspend fun LocationViewModel.refreshTimerTask() {
    val ride = stateHolder.ride
    val canChangeDestination = ride?.canChangeDestination == true
    if (canChangeDestination) {
        dialogActions.showDestinationChangeDialog()
        return
    } else {
        dialogActions.showInfoDialog()
    }
}
