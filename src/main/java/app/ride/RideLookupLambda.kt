package app.ride

import app.api.LockDeviceUseCase
import app.model.RideId
import app.payment.LockDeviceCall
import app.payment.RideEventType
import app.payment.UserRepository
import kotlinx.coroutines.withContext
import location.ApiService

/**
 * Looks up a ride by ID (or falls back to the open ride) and submits a
 * lock command to its device.
 *
 * The fallback is also used when no ride is found for the given ID.
 * Throws [IllegalArgumentException] if no ride is found at all.
 */
internal suspend fun rideLookupLambda(activeRideId: RideId?, deps: LockDeviceUseCase, lockCommandType: RideEventType) {
    // Throws ClassCastException if the repository is not a UserRepository. The same applies to
    // apiService below.
    val rideApi = deps.repository as UserRepository
    // A null ID skips the lookup entirely. A lookup that returns null also falls back to
    // syncUserData.
    val activeRide = (activeRideId?.let { rideApi.retryPolicy.loadRequestResult(it) }
        ?: rideApi.syncUserData())
        ?: throw IllegalArgumentException("Ride not found.")

    val deviceApi = deps.apiService as ApiService
    val device = deviceApi.getDevice(activeRide.deviceId)

    withContext(deviceApi.dispatcher) {
        LockDeviceCall(device.serialNumber, lockCommandType, deps = deviceApi)
    }
}
