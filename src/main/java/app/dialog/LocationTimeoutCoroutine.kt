/*
 * Clears the BLE report's location, then waits up to 60 seconds and stores any fix obtained.
 */
package app.dialog

internal class LocationTimeoutCoroutine(
    private val owner: RideViewModel
) {

    suspend operator fun invoke() {
        owner.bleScanReportController.location = null
        val result = owner.locationReadUseCase.read(60000L)
        result.getOrNull()?.let {
            owner.bleScanReportController.location = it
        }
    }
}
