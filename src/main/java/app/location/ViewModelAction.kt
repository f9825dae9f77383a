/*
 * Maps an integer id to one action on the map view model, which runs on each invoke. Id 0 returns
 * the current map UI state and id 12 returns the select-mode sheet state; every other id has side
 * effects and returns Unit. Some ids dispatch dialog states or open sheets directly. Others launch
 * a coroutine class in this view model's scope, or in the scope of a related view model, and
 * return without waiting for it. As a Function0 it can be passed where a no-argument block is
 * expected, such as snapshotFlow.
 */
package app.location

import android.bluetooth.BluetoothManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import analytics.events.ActionEvent
import analytics.events.ImpDialogEvent
import analytics.events.ScreenEvent
import app.bottomsheet.NavigationSheet
import app.bottomsheet.RideEndSheet
import app.bottomsheet.RideSupportSheet
import app.bottomsheet.VehicleRequestSheet
import app.model.DestinationSelectType
import app.model.Port2
import app.ui.dialog2.ForCycleState
import app.ui.dialog2.ForKickboardState
import app.ui.dialog2.RideHelpState
import app.ui.dialog2.UnlockHelpState
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView

// Actions of the map view model, selected by [eventId].
class ViewModelAction(private val viewModel: Map2ViewModel, private val eventId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (eventId) {
            // When used as a snapshotFlow block, the snapshot state that this call reads decides
            // when the flow emits again.
            0 -> viewModel.mapViewState.getMapUiState()
            1 -> {
                viewModel.selectModeController.startObserving(viewModel.viewModelScope)
                Unit
            }
            2 -> {
                viewModel.dialogController.dispatcher.dispatch(RideHelpState)
                Unit
            }
            3 -> {
                val vehicle = viewModel.mapViewState.getRideVehicle()
                // A missing vehicle or model counts as not a kickboard, so the cycle help state is
                // shown.
                val isKickboard = vehicle?.model?.isKickboard() ?: false
                val state = if (isKickboard) ForKickboardState else ForCycleState
                viewModel.dialogController.dispatcher.dispatch(state)
                Unit
            }
            4 -> {
                viewModel.dialogController.dispatcher.dispatch(UnlockHelpState)
                Unit
            }
            5 -> {
                viewModel.refreshPortList()
                Unit
            }
            6 -> {
                // The problem-report flag is cleared before the Bluetooth status is logged.
                viewModel.mapState.isProblemReportRequired = false
                val analytics = viewModel.analytics
                val map2UiState = viewModel.mapViewState
                // On API 31 and later the Bluetooth scan permission is checked; older versions
                // check fine location instead. The result is logged as on or off.
                val permission = if (Build.VERSION.SDK_INT >= 31) {
                    "android.permission.BLUETOOTH_SCAN"
                } else {
                    "android.permission.ACCESS_FINE_LOCATION"
                }
                val bluetoothPermission = if (analytics.permissionChecker.hasAllPermissions(permission)) "on" else "off"
                val bluetoothManager =
                    analytics.contextProvider.context.getSystemService("bluetooth") as BluetoothManager
                val adapter = bluetoothManager.adapter
                // Null when the device has no Bluetooth adapter.
                val bluetoothSwitch = if (adapter != null) {
                    if (adapter.isEnabled) "on" else "off"
                } else {
                    null
                }
                // With no ride, the event is logged with an empty ride id.
                val rideId = map2UiState.getRide()?.documentId ?: ""
                val event = ImpDialogEvent(
                    "bluetooth_status",
                    mapOf(
                        "ride_id" to rideId,
                        "bluetooth_permission" to bluetoothPermission,
                        "bluetooth_switch" to bluetoothSwitch,
                    ),
                    0
                )
                // Common params are updated from the map state first, then the event is logged.
                analytics.updateCommonParams(map2UiState)
                analytics.eventLogger().log(event)
                // The status coroutine starts after logging, and this action returns without
                // waiting for it.
                viewModel.viewModelScope.launch {
                    BluetoothStatusCoroutine(viewModel).run()
                }
                Unit
            }
            7 -> {
                viewModel.selectModeController.show(viewModel.viewModelScope, NavigationSheet)
                Unit
            }
            8 -> {
                // Same as action 5.
                viewModel.refreshPortList()
                Unit
            }
            9 -> {
                // Same as action 1.
                viewModel.selectModeController.startObserving(viewModel.viewModelScope)
                Unit
            }
            10 -> {
                // The sheet opens only when no permission request has been made and there is
                // either no ride or a ride that isn't ongoing. For example, an ongoing ride leaves
                // the sheet closed.
                if (!viewModel.permissionRepository.isRequested) {
                    val ride = viewModel.mapViewState.getRide()
                    if (ride == null || !ride.onGoing) {
                        viewModel.bottomSheetController.open()
                    }
                }
                Unit
            }
            11 -> {
                // The arrival port is recorded and logged as the destination before anything else.
                // The feature toggle then chooses between navigating directly and launching the
                // staying-port coroutine.
                val port = viewModel.portSelection.arrival.port
                val type = DestinationSelectType.ARRIVAL_FROM_STAYING_PORT
                val analytics = viewModel.analytics
                analytics.setDestination(port, type)
                analytics.logDestinationSelected()
                if (viewModel.featureToggle.isEnabled()) {
                    viewModel.navigateToArrivalPort(port = port)
                } else {
                    viewModel.viewModelScope.launch {
                        ArrivalFromStayingPortCoroutine(port, viewModel).run()
                    }
                }
                Unit
            }
            // Returns the sheet state itself instead of Unit.
            12 -> viewModel.selectModeController.sheetState
            13 -> {
                val mapViewState = viewModel.mapViewState
                // While a destination is being chosen before a ride, the departure is reset to an
                // empty port with empty text, and observation starts again.
                if (mapViewState.getMapUiState() is BeforeRideSelectDestinationState) {
                    val departure = viewModel.portSelection.departure
                    departure.port = Port2()
                    departure.text.value = ""
                    viewModel.selectModeController.startObserving(viewModel.viewModelScope)
                }
                // Outside the three states for choosing a return or current port, the selection
                // and the focus are cleared on the port binder's view model, and its markers and
                // route are refreshed. In RideEndSelectReturnPort, for example, this block is
                // skipped.
                if (mapViewState.getMapUiState() != RidingChangeReturnPort &&
                    mapViewState.getMapUiState() != RideEndSelectReturnPort &&
                    mapViewState.getMapUiState() != RideEndSelectCurrentPort
                ) {
                    viewModel.selectPort(null)
                    val boundViewModel = viewModel.mapPortBinder.viewModel
                    boundViewModel.mapState.focusedPort.value = null
                    val mapState = boundViewModel.mapState
                    mapState.nearestPort.value = null
                    mapState.focusedVehicle.value = null
                    boundViewModel.refreshMarkers()
                    boundViewModel.refreshRoute()
                }
                // This view model's markers are refreshed in every case.
                viewModel.refreshMarkers()
                Unit
            }
            14 -> {
                // Clears the snackbar state.
                viewModel.snackbarStateHolder.snackbarUiState.value = null
                Unit
            }
            15 -> {
                viewModel.openBottomSheet(RideEndSheet)
                Unit
            }
            16 -> {
                viewModel.selectPort(null)
                val currentType = viewModel.selectModeController.currentType
                // The screen view is logged only when the ride support sheet isn't already the current one.
                if (currentType == null || currentType.javaClass != RideSupportSheet::class.java) {
                    val view = ScreenView.RideSupportPage
                    viewModel.analytics.eventLogger().log(ScreenEvent(view.name, view.name))
                }
                // The support coroutine is launched whether or not the screen view was logged.
                viewModel.viewModelScope.launch {
                    RideSupportCoroutine(viewModel).run()
                }
                Unit
            }
            17 -> {
                // Everything here uses the reservation helper's view model, not this one.
                val reservationViewModel = viewModel.reservationHelper.viewModel
                val requestStore = reservationViewModel.requestStore
                val mapViewState = reservationViewModel.mapViewState
                // The request params are updated from that view model's map state before its
                // request sheet is shown.
                requestStore.repository.updateRequestParams(
                    mapViewState.getSelectedPort(),
                    mapViewState.getSelectedVehicle(),
                    mapViewState.getCurrentLocation(),
                    mapViewState.getRide(),
                )
                reservationViewModel.selectModeController.show(
                    reservationViewModel.viewModelScope,
                    VehicleRequestSheet
                )
                Unit
            }
            18 -> {
                val reservationViewModel = viewModel.reservationHelper.viewModel
                // Runs in the reservation view model's scope instead of this view model's scope.
                reservationViewModel.viewModelScope.launch {
                    ReservationCoroutine(reservationViewModel).run()
                }
                Unit
            }
            19 -> {
                val dialogActions = viewModel.dialogActions
                val dialogViewModel = dialogActions.viewModel
                // Launched in the scope of the dialog actions' view model.
                dialogViewModel.viewModelScope.launch {
                    DialogActionCoroutine(dialogActions, dialogViewModel).run()
                }
                Unit
            }
            20 -> {
                val analytics = viewModel.analytics
                analytics.updateCommonParams(viewModel.mapViewState)
                // Common params are refreshed before the tap is logged, and reserve runs after
                // logging.
                analytics.eventLogger().log(ActionEvent("tap_reserve_again", 0))
                viewModel.reservationHelper.reserve()
                Unit
            }
            21 -> {
                viewModel.viewModelScope.launch {
                    DeviceEmitCoroutine(viewModel).run()
                }
                Unit
            }
            22 -> {
                // locationJob is always cancelled; portJob is cancelled only when it isn't null.
                viewModel.locationJob.cancel()
                viewModel.portJob?.cancel()
                Unit
            }
            23 -> {
                viewModel.viewModelScope.launch {
                    RideStatusCoroutine(viewModel).run()
                }
                Unit
            }
            else -> {
                // Any other id, including negative values and values above 23, launches the ride
                // refresh coroutine.
                viewModel.viewModelScope.launch {
                    RideRefreshCoroutine(viewModel).run()
                }
                Unit
            }
        }
    }
}
