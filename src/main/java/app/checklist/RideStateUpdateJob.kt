/*
 * Fills the check list, display and rider info states from the cached pre-ride info, the saved
 * device, and the given battery level and action. Any failure, including a missing device, is
 * logged and sends CameraStatus instead.
 */
package app.checklist

import app.model.Device2
import app.model.RemainingBatteryLevel
import app.ui.textfield.ActionLambda
import logging.Logger2

class RideStateUpdateJob(
    private val viewModel: RideCheckViewModel,
    private val batteryLevel: RemainingBatteryLevel,
    private val actionLambda: ActionLambda
) {
    suspend fun run() {
        runCatching {
            val rideInfo = viewModel.proceedJustBeforeRideController.loadCachedProceedJustBeforeRide().getOrThrow()
            val device = viewModel.savedStateHandle.get<Device2>("extra_device")
                ?: throw IllegalArgumentException("Required value was null.")
            // indexOfFirst returns -1 when no mode is valid, so selectedIndex can be -1. Only null
            // modes give 0. For -1, RideStartLocationJob's getOrNull yields a null billing unit.
            val selectedIndex = rideInfo.selectableChargeModes?.indexOfFirst {
                it.isValid()
            } ?: 0
            val checkListState = viewModel.checkListState
            checkListState.rideInfo.value = rideInfo
            checkListState.device.value = device
            checkListState.batteryLevel.value = batteryLevel
            checkListState.selectedIndex.value = selectedIndex

            val display = viewModel.rideDisplayState
            display.url.value = rideInfo.guideUrl
            display.isVisible.value = true

            val riderInfo = viewModel.rideInfoState
            riderInfo.contentUrl.value = rideInfo.contentUrlBeforeRide
            riderInfo.isVisible.value = true
            riderInfo.action.value = actionLambda

        }.onFailure {
            Logger2.instance.error(it)
            viewModel.eventFlow.send(CameraStatus)
        }
    }
}
