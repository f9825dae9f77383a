package app.ride

import app.payment.RideSnapshot
import app.payment.UnlockDeviceCall
import app.usecase.LiquidSubmitUseCase
import kotlinx.coroutines.withContext

/**
 * Submits [rearWheelSnapshot] for the device of the currently active ride.
 *
 * Throws [IllegalArgumentException] if no active ride is found.
 */
internal suspend fun rideReportLambda(deps: LiquidSubmitUseCase, rearWheelSnapshot: RideSnapshot) {
    val paymentApi = deps.userRepository
    // A null sync result means there is no active ride.
    val activeRide = paymentApi.syncUserData()
        ?: throw IllegalArgumentException("Ride not found.")

    val deviceService = deps.apiService
    val device = deviceService.getDevice(activeRide.deviceId)

    // The device lookup runs on the caller's context. Only the unlock call switches dispatchers,
    // and its result is discarded.
    withContext(deviceService.dispatcher) {
        UnlockDeviceCall(
            deviceId = device.serialNumber,
            rideStatusData = rearWheelSnapshot,
            deps = deviceService,
        )
    }
}
