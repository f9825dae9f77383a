/*
 * Sends a finish-ride event for the owner's current ride through its client.
 */
package app.feedback

import app.payment.RideEventType

internal class FinishRideRequestCollector(
    private val owner: FinishRideRequestCollectorOwner,
) {
    suspend operator fun invoke(): Result<Unit> {
        val rideId = owner.controller.rideId
        // Read at call time, so each invocation uses the latest state value.
        val deviceId = owner.state.value.deviceId
        return owner.client.finishRide(
            rideId = rideId,
            deviceId = deviceId,
            type = RideEventType.FinishRide,
        )
    }
}
