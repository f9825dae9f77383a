/*
 * Starts the ride after the check list. It records the device from saved state, raises the
 * titleText flag, starts the foreground service and reads a location. With that location and the
 * cached pre-ride info, it runs ChangeStateCoroutine on the use case's dispatcher for the billing
 * unit chosen by selectedIndex. On success it starts periodic media reporting and sends
 * JobCompleted. On failure it clears the flag and, unless cancelled, logs and shows a retry
 * dialog.
 */
package app.checklist

import app.dialog2.toUiState
import app.model.CorporateBusiness
import app.model.Device2
import app.ride.ChangeStateCoroutine
import app.ui4.AdaptiveString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import logging.Logger2
import sc.luup.luup_android.R

class RideStartLocationJob(
    private val viewModel: RideCheckViewModel
) {
    suspend fun run() {
        val rideModeState = viewModel.rideModeState
        // A missing extra_device fails the job with IllegalArgumentException before any state
        // changes.
        val device = viewModel.savedStateHandle.get<Device2>("extra_device")
            ?: throw IllegalArgumentException("Required value was null.")
        rideModeState.updateState(
            deviceName = device
        )
        rideModeState.titleText.value = true
        viewModel.foregroundServiceManager.startForeground()
        // mapCatching turns exceptions from the cached-info load or the state change into a failed
        // Result handled below.
        viewModel.locationReadUseCase.readLocation(60_000L).mapCatching { location ->
            val rideInfo = viewModel.proceedJustBeforeRideController.loadCachedProceedJustBeforeRide().getOrThrow()
            // Example: selectedIndex 1 with modes [personal, CorporateBusiness] gives that
            // business's document id. An out-of-range index, a non-corporate mode or null modes
            // all give null.
            val selectedCorporateBillingUnitId =
                (rideInfo.selectableChargeModes
                    ?.getOrNull(viewModel.checkListState.selectedIndex.value)
                    as? CorporateBusiness)
                    ?.corporateBillingUnitDocumentId

            withContext(viewModel.changeStateUseCase.defaultDispatcher) {
                ChangeStateCoroutine(
                    useCase = viewModel.changeStateUseCase,
                    rideInfo = rideInfo,
                    location = location,
                    corporateBillingUnitId = selectedCorporateBillingUnitId
                ).run()
            }
        }.onSuccess {
            viewModel.periodicMediaStatusLogController.startPeriodicReport()
            viewModel.eventFlow.send(JobCompleted)
        }.onFailure {
            rideModeState.titleText.value = false
            // mapCatching also captures coroutine cancellation. Returning here skips logging and
            // the dialog, though titleText has already been reset.
            if (it is CancellationException) return
            Logger2.instance.error(it)
            rideModeState.isVisible.value = true
            (it.toUiState(
                errorText = AdaptiveString(R.string.read_back_card_retry_message)
            ))
                .let {
                    viewModel.dialogController.showDialog(
                        it
                    )
                }
        }
    }
}
