/*
 * Switches to the loading state, then loads the vehicle and port for the device id and the current
 * location on the read-device use case's dispatcher. On success, both are passed to the view model
 * to refresh the map and ports. On failure, the loading state is cleared and the dialog shown
 * depends on the Firebase Functions error status.
 */
package app.location

import analytics.events.ImpDialogEvent
import app.log.Logger2
import app.map.MainContentType
import app.model.FunctionsErrorStatus
import app.util.logUnlessCancelled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

// Reads the device with the given id and refreshes the map with the result.
// Failures are shown through the view model's dialog actions.
class ReadDeviceCoroutine(private val viewModel: Map2ViewModel, private val deviceId: String) {
    suspend fun run(scope: CoroutineScope) {
        Logger2.log("Map2ViewModel.readDevice start.")

        // Only the failure branch below sets the content back to main content here.
        viewModel.mapState.setLoadingState(MainContentType.LOADING)

        runCatching {
            withContext(viewModel.readDeviceUseCase.defaultDispatcher) {
                viewModel.readDeviceUseCase.loadRideWithPort(
                    deviceId, viewModel.mapViewState.getCurrentLocation()
                )
            }
        }.onSuccess { (vehicle, port) ->
            viewModel.refreshMapAndPorts(vehicle, port)
        }.onFailure { throwable ->
            viewModel.mapState.setLoadingState(MainContentType.MAIN_CONTENT)

            val dialogActions = viewModel.dialogActions
            // An error that isn't a FirebaseFunctionsCommonException gives a null status and goes
            // to the else branch. The casts inside the other branches hold, because a matching
            // status means the safe cast here already succeeded.
            when ((throwable as? FirebaseFunctionsCommonException)?.status) {
                FunctionsErrorStatus.UNKNOWN -> {
                    dialogActions.showStatusDialogAndNavigate(throwable as FirebaseFunctionsCommonException)
                }
                FunctionsErrorStatus.UNAVAILABLE -> {
                    // A dialog impression is logged before the precautions dialog is shown.
                    dialogActions.viewModel.analytics.eventLogger().log(ImpDialogEvent())

                    dialogActions.showPrecautionsDialog()
                }
                FunctionsErrorStatus.RESOURCE_EXHAUSTED -> {
                    dialogActions.showErrorAndNavigate(throwable as FirebaseFunctionsCommonException)
                }
                else -> {
                    dialogActions.showExceptionAndReport(throwable)
                }
            }
        }.logUnlessCancelled()

        // Reached after both success and failure, because runCatching returns a Result instead of
        // throwing.
        Logger2.log("Map2ViewModel.readDevice end.")
    }
}
