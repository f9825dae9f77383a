/*
 * Reads the device location with a 60-second limit and stores the fix, or null on failure, in the
 * event manager for the request's location. It then notifies the owner and emits a ready event.
 * Pre- and post-fetch work run in separately launched coroutines, so neither is awaited here.
 */
package app.beltevel

import androidx.lifecycle.viewModelScope
import app.request.LocationUpdateRequest
import kotlinx.coroutines.launch

class LocationFetchCoroutine(
    private val owner: SmsAuthViewModel,
    private val request: LocationUpdateRequest
) {

    suspend operator fun invoke() {
        owner.viewModelScope.launch { PreLocationFetchCoroutine(owner).invoke() }

        // Waits up to 60 seconds for a location fix.
        val readResult = owner.locationReadUseCase.read(60000L)
        
        if (readResult.isSuccess) {
            owner.eventManager.setLocation(request.location, readResult.getOrNull())
        }
        
        if (readResult.exceptionOrNull() != null) {
            owner.eventManager.setLocation(request.location, null)
        }

        owner.onLocationFetched()

        owner.viewModelScope.launch { PostLocationFetchCoroutine(owner).invoke() }
        // Sent right after the post-fetch coroutine is launched, which may not have run yet.
        owner.eventChannel.send(LocationReadyEvent)
    }
}
