/*
 * Maps the Google Play services availability code for the held activity to a RouteBase value. The
 * check runs again on every read of playServicesState.
 */
package app.services

import app.router.RouteBase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import sc.luup.luup_android.ui.router.RouterActivity

data class GoogleApiAvailabilityHolder(
    val activity: RouterActivity,
    val instance: GoogleApiAvailability,
) {

    val playServicesState: RouteBase
        get() {
            val isAvailable = instance.isGooglePlayServicesAvailable(
                activity,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            )
            return when (isAvailable) {
                // Missing, outdated, disabled or invalid services return FalseWithValue carrying
                // the code; SUCCESS and any unlisted code fall to the shared default.
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_INVALID,
                -> FalseWithValue(isAvailable)

                ConnectionResult.SERVICE_UPDATING -> TrueWithValue(isAvailable)

                else -> ConstantFalse.DEFAULT
            }
        }
}
