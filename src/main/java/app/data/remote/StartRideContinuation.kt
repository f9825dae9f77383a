/*
 * Starts a ride by calling a callable function with the vehicle serial, end port, current
 * coordinates and optional billing unit. On success it marks the shared RideStartClient as
 * started.
 */
package app.data.remote

import android.location.Location
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await

class StartRideContinuation(
    private val rideStartClient: RideStartClient,
    private val serialNumber: String,
    private val endPortId: String,
    private val location: Location,
    private val corporateBillingUnitDocumentId: String?,
) {

    suspend operator fun invoke() {
        try {
            val callable = rideStartClient.functions
                .getHttpsCallable("mobileApiRideStart-rideStart")

            // routeNavigationId is always sent as null, and the billing unit id is sent as null
            // when none is given.
            val payload = hashMapOf(
                "serialNumber" to serialNumber,
                "endPortId" to endPortId,
                "lat" to location.latitude,
                "lng" to location.longitude,
                "routeNavigationId" to null,
                "corporateBillingUnitDocumentId" to corporateBillingUnitDocumentId,
            )

            callable.call(payload).await()

            // Set only after await returns; a failed call throws first and leaves the flag as it
            // was.
            rideStartClient.rideStarted = true
        } catch (e: FirebaseFunctionsException) {
            // Function errors leave as the common exception type; other exceptions pass through
            // untranslated.
            throw e.toCommonException()
        }
    }
}
