/*
 * Saves a location through a SaveLocationTask on the location repository's dispatcher and suspends
 * until the save is done; any exception propagates to the caller.
 */
package app.location

import android.location.Location
import app.repository.SaveLocationTask
import kotlinx.coroutines.withContext

internal suspend fun SaveLocationCoroutine(viewModel: LocationViewModel, location: Location) {
    val locationRepository = viewModel.locationRepository
    withContext(locationRepository.dispatcher, SaveLocationTask(locationRepository, location))
}
