/*
 * Checks whether Google Play services are usable and, if they are not, shows the library's error
 * dialog or notification over the router screen. The nextAction getter asks the library again on
 * every read. So showNextActionIfNeeded reads it once to choose what to show and reads it a second
 * time for its return value.
 */
package sc.luup.luup_android.ui.router.logic

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import sc.luup.luup_android.ui.router.RouterActivity

data class GoogleApiAvailabilityHolder(
    private val activity: RouterActivity,
    private val instance: GoogleApiAvailability
) {

    /**
     * Missing, outdated, disabled or invalid services need a blocking dialog, a service that is
     * updating needs only a notification, and success or any other code needs nothing.
     */
    private val nextAction: GoogleApiNextAction
        get() = when (val resultCode = instance.isGooglePlayServicesAvailable(activity)) {
            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            ConnectionResult.SERVICE_DISABLED,
            ConnectionResult.SERVICE_INVALID -> {
                GoogleApiNextAction.ShowErrorDialog(
                    errorCode = resultCode
                )
            }
            ConnectionResult.SERVICE_UPDATING -> {
                GoogleApiNextAction.ShowErrorNotification(
                    errorCode = resultCode
                )
            }
            ConnectionResult.SUCCESS -> {
                GoogleApiNextAction.DoNothing
            }
            else -> {
                GoogleApiNextAction.DoNothing
            }
        }

    /**
     * The returned action's needInterrupted is true only for ShowErrorDialog, so a caller can tell
     * whether the dialog still stands in the way.
     */
    fun showNextActionIfNeeded(): GoogleApiNextAction {
        when (val action = nextAction) {
            is GoogleApiNextAction.ShowErrorDialog -> {
                // The dialog fragment is shown with request code 10001.
                instance.showErrorDialogFragment(
                    activity,
                    action.errorCode,
                    10001
                )
            }
            is GoogleApiNextAction.ShowErrorNotification -> {
                instance.showErrorNotification(activity, action.errorCode)
            }
            is GoogleApiNextAction.DoNothing -> {
                // NOOP
            }
        }
        // 表示後の状態を改めて取得して返す
        return nextAction
    }
}
