/*
 * Requests the prohibition guide for the user, region, location and start port, unwrapping the
 * Result so a failure throws.
 */
package app.ride

import android.location.Location
import app.chip.ChipController
import app.data.remote.ProhibitionGuideRepository
import app.model.ProceedJustBeforeRide

suspend fun ChipController.fetchGuide(userId: String, proceed: ProceedJustBeforeRide, countryRegion: String, location: Location) =
    (guideRepository as ProhibitionGuideRepository).fetchProhibitionGuide(
        userId = userId,
        startPortId = proceed.startPort.documentId.takeUnless { it.isBlank() },
        countryRegion = countryRegion,
        location = location
    ).getOrThrow()
