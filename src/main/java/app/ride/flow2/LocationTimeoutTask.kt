package app.ride.flow2

import android.location.Location

/**
 * Reads the current location with a 60 second timeout and passes it,
 * or null when reading fails, to [ReadDeviceViewModel].
 */
class LocationTimeoutTask(private val owner: ReadDeviceViewModel) {
    suspend fun run() {
        // The timeout is 60_000 ms, which is 60 s.
        val result = owner.locationReadUseCase(timeoutMs = 60_000)
        result.onSuccess { location ->
            // Handle success
            owner.readDeviceAt(location)
        }
        // A Result is either success or failure, so readDeviceAt runs exactly once.
        result.exceptionOrNull()?.let {
            // Handle error
            owner.readDeviceAt(null)
        }
    }
}
