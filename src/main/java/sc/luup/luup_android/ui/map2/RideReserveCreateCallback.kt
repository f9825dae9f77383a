/*
 * Reserves a ride at a given location and, on success, pushes the new ride and its ports into the
 * map view model's UI states. As a (Location) -> Unit it launches its own coroutine in the view
 * model scope, so the caller returns before the reservation finishes. Content shows LOADING
 * throughout the attempt.
 */
package sc.luup.luup_android.ui.map2

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import timber.log.Timber

internal class RideReserveCreateCallback(
    private val viewModel: Map2ViewModel,
    private val startDevice: Device?,
    private val endPort: Port?,
    private val reservationManager: Map2ViewModel.ReservationManager,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.viewModelScope.launch {
            Timber.d("rideReserveCreate start.")
            with(viewModel) {
                _map2UiState.contentState = Map2UiState.ContentState.LOADING

                // Ride creation and both port lookups share one runCatching, so a failure in any
                // of them skips all the UI updates below.
                val result = runCatching {
                    // ライド予約作成
                    if (startDevice == null) throw Throwable("")
                    if (endPort?.portId.isNullOrBlank()) throw Throwable("")

                    // The non-null assertion holds because the check above already rejected a null
                    // end port or id.
                    val ride: Ride = rideReserveCreateUseCase(startDevice, endPort?.portId!!, location)

                    // Ports are fetched through separate use cases after creation rather than
                    // taken from startDevice and endPort.
                    val startRidePort = getRidingStartPortUseCase.invoke()
                    val endRidePort = getRidingEndPortUseCase.invoke()

                    Triple(ride, startRidePort, endRidePort)
                }

                result.getOrNull()?.let { (ride, startRidePort, endRidePort) ->

                    updateSelectedPort(null)
                    updateSelectedPortLessDevice(null)
                    updateStartDeviceAndStartPortAndEndPort(startDevice, startRidePort, endRidePort)
                    refreshMapState()
                    updateDisplayPorts()
                    _map2UiState.startPort = startRidePort
                    _map2UiState.endPort = endRidePort
                    _map2UiState.ridingRide = ride
                    // Seconds between the exact current time and the ride's expiry; the same value
                    // feeds the reservation and device search sheets.
                    val elapsedTimeBySecond = DateUtil.calculateElapsedTimeBySecond(DateUtil.getExactTimeDate(), ride.expiresAt!!.toDate())
                    _reservationBottomSheetUiState.updateBy(
                        startPort = startRidePort,
                        returnPort = endRidePort,
                        device = _map2UiState.startDevice,
                        ride = ride,
                        expirationSeconds = elapsedTimeBySecond,
                    )
                    _reservationSupportBottomSheetUiState.updateBy(ride = ride)
                    _deviceSearchBottomSheetUiState.updateBy(
                        device = _map2UiState.ridingDevice,
                        ride = ride,
                        expirationSeconds = elapsedTimeBySecond,
                    )
                    // The map is refreshed again once the ride and sheet states are set.
                    refreshMapState()
                    bottomSheetHandler.hide()
                    reservationManager.reservationTimer.updateReserveRemainTime()
                    eventManager.submitCompleteRideReservationEvent()
                    snackbarPresenter.showReservationCompleted()
                }
                result.onFailure { e ->
                    Timber.e(e)
                    dialogPresenter.showGeneralError(e)
                }

                // Reached after both the success and failure branches, so either outcome leaves
                // the loading state.
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                Timber.d("rideReserveCreate end.")
            }
        }
    }
}
