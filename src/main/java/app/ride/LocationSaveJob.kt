package app.ride

import android.location.Location

/**
 * Saves a location by invoking [LocationReporter.reportLocation].
 */
class LocationSaveJob(
    private val locationService: LocationReporter,
    private val location: Location,
) {
    /**
     * Suspends until the report completes; the location callback launches this on the IO
     * dispatcher.
     */
    suspend fun run() {
        locationService.reportLocation(location)
    }
}
