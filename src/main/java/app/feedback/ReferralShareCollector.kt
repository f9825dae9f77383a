/*
 * Asks the owner's lock use case to lock the current ride's device.
 */
package app.feedback

internal class ReferralShareCollector(
    private val owner: FinishRideRequestCollectorOwner,
) {
    suspend fun collect() {
        owner.forceLockDeviceUseCase.lockDevice(owner.controller.rideId)
    }
}
