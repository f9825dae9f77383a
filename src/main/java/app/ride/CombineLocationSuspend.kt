/*
 * Starts the device, start-port, end-port and guide fetches concurrently in one coroutine scope,
 * then builds a PreRideInfo from the first three results.
 */
package app.ride

import android.location.Location
import app.chip.ChipController
import app.model.PreRideInfo
import app.model.ProceedJustBeforeRide
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ChipController.loadPreRideInfo(
    proceed: ProceedJustBeforeRide,
    userId: String,
    countryRegion: String,
    location: Location
) = coroutineScope {
    val deviceF = async { fetchDevice(proceed) }
    val startF = async { fetchStartPort(proceed) }
    val endF = async { fetchEndPort(proceed) }

    // The guide result is not part of PreRideInfo; join only holds the build until it finishes,
    // and a failure in any child still cancels the whole scope.
    val nearbyJob = async { fetchGuide(userId, proceed, countryRegion, location) }
    nearbyJob.join()

    PreRideInfo(
        proceed = proceed,
        device = deviceF.await(),
        startPort = startF.await(),
        endPort = endF.await()
    )
}
