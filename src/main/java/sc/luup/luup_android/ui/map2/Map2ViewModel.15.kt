package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.JaltaRexDeivceListException
import sc.luup.luup_android.core.entity.analytics.base.EventDeviceType
import sc.luup.luup_android.entity.exception.Map2DialogOverwrittenException
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogButtonAction
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.compose.MutableDeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.dialog.AtoAOutOfOperatingHoursDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.BLEInstructionDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.BatteryCheckDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ChangeDestinationDuringRideDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ConfirmRemoveStartAndDestinationPortDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.DeviceNotFoundDialogUiState
import timber.log.Timber

@HiltViewModel
class Map2ViewModel : ViewModel() {
    internal val _map2UiState = MutableMap2UiState(this::resetStartEndPort)
    internal val _googleMapUiState = MutableGoogleMapUiState()
    internal val _reservationSupportBottomSheetUiState = MutableReservationSupportBottomSheetUiState()
    internal val _deviceSearchBottomSheetUiState = MutableDeviceSearchBottomSheetUiState()
    val dialogPresenter = DialogPresenter()
    private val bottomSheetHandler = BottomSheetHandler()
    val eventManager = EventManager()

    inner class DialogPresenter {
        internal val eventFlow = MutableSharedFlow<DialogEvent>()
        private fun show(dialogUiState: LuupDialogUiState) {
            // Only one dialog state is held at a time, so a new dialog replaces the current one.
            // OnOverwritten is emitted first so that a caller suspended in showAndWaitForEvent on
            // the old dialog resumes instead of waiting for a button that is no longer shown.
            if (_dialogUiState != null) {
                notifyEvent(DialogEvent.OnOverwritten)
                Timber.e(
                    Map2DialogOverwrittenException(
                        existentDialogUiState = _dialogUiState,
                        overwritingDialogUiState = dialogUiState
                    )
                )
            }
            _dialogUiState = dialogUiState
        }

        private suspend fun showAndWaitForEvent(dialogUiState: LuupDialogUiState): DialogEvent {
            show(dialogUiState)
            // The flow has no replay, so only events emitted after this subscription starts are
            // seen. The first event of any kind ends the wait, including OnOverwritten.
            return eventFlow.first()
        }

        // Launched so that non-suspending UI callbacks can emit. If nobody is collecting, the
        // event is dropped.
        fun notifyEvent(event: DialogEvent) {
            viewModelScope.launch { eventFlow.emit(event) }
        }

        fun showGeneralError(throwable: Throwable) {
            show(GeneralErrorDialogUiState.of(throwable))
        }

        fun showDeviceNotFound(portId: String?, errorReason: DeviceSearchResult.ErrorReason) {
            show(DeviceNotFoundDialogUiState())
            eventManager.submitImpNotFoundVehicleEvent(portId, errorReason)
        }

        // The defaults read the current start device and ports when the call is made, not when the
        // dialog is confirmed.
        fun showBatteryCheck(
            startDevice: Device? = _map2UiState.startDevice,
            startPort: Port? = _map2UiState.startPort,
            endPort: Port? = _map2UiState.endPort,
        ) {
            show(BatteryCheckDialogUiState.of(startDevice, startPort, endPort))
        }

        fun showChangeDestinationDuringRide() {
            show(ChangeDestinationDuringRideDialogUiState())
        }

        fun showConfirmRemoveStartAndDestinationPort() {
            show(ConfirmRemoveStartAndDestinationPortDialogUiState())
        }

        fun showAtoAOutOfOperatingHours() {
            show(AtoAOutOfOperatingHoursDialogUiState())
        }

        fun showBLEInstruction() {
            show(BLEInstructionDialogUiState())
        }
    }

    inner class DeviceSearchHandler {
        internal suspend fun onActualDeviceFound(foundResult: DeviceSearchResult) {
            // The reservation sheet gets the IoT location first because getEventParameters reads
            // from that state for the search event.
            _reservationSupportBottomSheetUiState.updateBy(
                iotLocation = foundResult.iotLocation
            )
            eventManager.submitSearchVehicleEvent(_reservationSupportBottomSheetUiState.getEventParameters())
            _deviceSearchBottomSheetUiState.updateBy(
                startPort = _map2UiState.startPort,
                startDevice = _map2UiState.startDevice,
                currentLocation = _map2UiState.currentLocation,
                deviceSearchResult = foundResult,
                ridingRide = _map2UiState.ridingRide
            )
            // The map is given the same bottom sheet type that is shown next, so map and sheet
            // agree on the Description step.
            _googleMapUiState.updateBy(
                currentLocation = _map2UiState.currentLocation,
                iotLocation = foundResult.iotLocation,
                startDevice = _map2UiState.startDevice,
                bottomSheetType = BottomSheetType.DeviceSearch.Description,
            )
            bottomSheetHandler.show(BottomSheetType.DeviceSearch.Description)
        }

        internal fun onActualDeviceNotFound(foundResult: DeviceSearchResult) {
            dialogPresenter.showDeviceNotFound(
                portId = _map2UiState.startPort?.portId,
                errorReason = foundResult.errorReason ?: DeviceSearchResult.ErrorReason.default()
            )
        }

        fun clearDeviceSearchStatusAndCloseBottomSheet() {
            _googleMapUiState.clearDeviceSearchState()
            bottomSheetHandler.hide(viewModelScope)
        }

        fun onDeviceNotFoundButtonClick() {
            _googleMapUiState.updateBy(bottomSheetType = BottomSheetType.DeviceSearch.NotFound)
            bottomSheetHandler.show(viewModelScope, BottomSheetType.DeviceSearch.NotFound)
        }

        fun onCloseButtonClick() {
            clearDeviceSearchStatusAndCloseBottomSheet()
        }

        fun onDeviceSearchNextButtonClick() {
            // The step after search depends on whether the search sheet state counts as reserved:
            // Reserved if so, otherwise Cancelled.
            val newBottomSheetType = if (_deviceSearchBottomSheetUiState.isReserved()) {
                BottomSheetType.DeviceSearch.Reserved
            } else {
                BottomSheetType.DeviceSearch.Cancelled
            }
            _googleMapUiState.updateBy(bottomSheetType = newBottomSheetType)
            bottomSheetHandler.show(viewModelScope, newBottomSheetType)
        }

        fun onDeviceSearchClick() {
            viewModelScope.launch { onDeviceSearchClickAction() }
        }
    }

    inner class DialogActionHandler {
        fun dismissDialog() { _dialogUiState = null }

        fun onDismissRequest(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // Dismiss requests are ignored for dialogs that are not cancelable
            if (!purposeType.isCancelable) { return }
            when (purposeType) {
                is LuupDialogPurposeType.Map2.LaunchMessage -> {
                    dialogPresenter.notifyEvent(DialogEvent.OnDismissRequested(isChecked))
                }
                is LuupDialogPurposeType.Map2.RideStartMessage -> {
                    dialogPresenter.notifyEvent(DialogEvent.OnDismissRequested(isChecked))
                }
                is LuupDialogPurposeType.Map2.RideReserveCancelled -> {
                    bottomSheetHandler.onRideReserveCancelledDialogCloseClick()
                }
                else -> {}
            }
            // Every cancelable dismiss clears the dialog, whatever its purpose type.
            dismissDialog()
        }

        fun onGeneralButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            when (purposeType) {
                is LuupDialogPurposeType.Map2.LaunchMessage -> {
                    dialogPresenter.notifyEvent(DialogEvent.OnGeneralButtonClicked(isChecked))
                }
                is LuupDialogPurposeType.Map2.RideStartMessage -> {
                    dialogPresenter.notifyEvent(DialogEvent.OnGeneralButtonClicked(isChecked))
                }
                is LuupDialogPurposeType.Map2.NoInternetConnection -> {
                    _navigationTrigger.value = purposeType to LuupDialogButtonAction.GeneralButtonTap
                }
                is LuupDialogPurposeType.Map2.RideReserveCancelled -> {
                    bottomSheetHandler.onRideReserveCancelledDialogCloseClick()
                }
                is LuupDialogPurposeType.GeneralError -> {
                    // The bottom sheet is closed only for errors from the port device list. Other
                    // general errors just close the dialog.
                    if (purposeType.throwable is JaltaRexDeivceListException) hideBottomSheet()
                }
                is LuupDialogPurposeType.Map2.BLEInstruction -> {
                    bleSmartScanDialogPresenter.notifyClosed()
                }
                is LuupDialogPurposeType.Map2.DeviceNotFound -> {
                    eventManager.submitTapCloseOnNotFoundEvent()
                }
                else -> {}
            }
            dismissDialog()
        }

        /**
         * Call this after handling a trigger. Otherwise the old pair stays in the StateFlow, and
         * setting an equal pair later would not emit again.
         */
        fun resetNavigationTrigger() { _navigationTrigger.value = null }

        private val _navigationTrigger = MutableStateFlow<Pair<LuupDialogPurposeType, LuupDialogButtonAction>?>(null)
        val navigationTrigger = _navigationTrigger.asStateFlow()

        fun onPrimaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            when (purposeType) {
                is LuupDialogPurposeType.Map2.RideReserveCancelRequest -> {
                    reservationManager.rideReserveCancel()
                }
                is LuupDialogPurposeType.Map2.ReadDeviceError -> {
                    _navigationTrigger.value = purposeType to LuupDialogButtonAction.PrimaryButtonTap
                }
                is LuupDialogPurposeType.Map2.LockBike.Kickboard -> {
                    eventManager.submitTapLockEvent(true, EventDeviceType.KICKBOARD)
                    lockBike()
                }
                is LuupDialogPurposeType.Map2.UnLockBike -> {
                    // The unlock event is sent only when the riding device type is known, and any
                    // non-kickboard type is reported as CYCLE. The unlock itself always runs.
                    _map2UiState.ridingDevice?.deviceType?.let {
                        eventManager.submitTapUnlockEvent(
                            isFromDialog = true,
                            if (it.isKickboard) EventDeviceType.KICKBOARD else EventDeviceType.CYCLE
                        )
                    }
                    unlockBike()
                }
                is LuupDialogPurposeType.Map2.ParkOutsidePort -> {
                    _map2UiState.setMapState(MapState.RideEndSelectCurrentPort)
                    eventManager.submitTapPortDistantAlertEvent()
                }
                is LuupDialogPurposeType.Map2.SelectedPortConfirmation -> {
                    // With no selected port, neither the destination update nor the confirm event
                    // happens.
                    map2UiState.selectedPort?.let {
                        rideRidingUpdateDestinationPort(it)
                        eventManager.submitTapPortDistantConfirmEvent()
                    }
                }
                is LuupDialogPurposeType.Map2.ChangeDestinationDuringRide -> {
                    map2UiState.selectedPort?.let {
                        rideRidingUpdateDestinationPort(it)
                    }
                }
                is LuupDialogPurposeType.Map2.ConfirmRemoveStartAndDestinationPort -> {
                    // The port and device ids are read before resetStartEndPort runs, so the event
                    // carries the values that were being removed.
                    eventManager.submitReleasePortSettingEvent(
                        startPortId = map2UiState.startPort?.portId,
                        endPortId = map2UiState.endPort?.portId,
                        deviceId = map2UiState.startDevice?.documentId
                    )
                    resetStartEndPort()
                    _map2UiState.setBeforeRideCurrentPortPartialHeightToInitial()
                    viewModelScope.launch { confirmRemoveStartAndDestinationPortAction() }
                }
                is LuupDialogPurposeType.Map2.LaunchMessage,
                is LuupDialogPurposeType.Map2.RideStartMessage -> {
                    // Both paths run: the trigger lets the screen navigate, and the event resumes
                    // any caller waiting on this dialog.
                    _navigationTrigger.value = purposeType to LuupDialogButtonAction.PrimaryButtonTap
                    dialogPresenter.notifyEvent(DialogEvent.OnPrimaryButtonClicked(isChecked))
                }
                is LuupDialogPurposeType.Map2.BatteryCheck -> {
                    // The device and ports come from the purpose type captured when the dialog was
                    // shown, not from the current UI state.
                    decideRideActionBasedOnQRCodeScanStatus(purposeType.startDevice, purposeType.startPort, purposeType.endPort)
                }
                is LuupDialogPurposeType.Map2.NoInternetConnection -> {
                    dismissDialog()
                    prepare()
                }
                is LuupDialogPurposeType.Map2.DeviceNotFound -> {
                    eventManager.submitTapCancelOnNotFoundEvent()
                    reservationManager.rideReserveCancel()
                }
                else -> {}
            }
            // Every primary button path ends by clearing the dialog state.
            dismissDialog()
        }

        fun onSecondaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // Only ReadDeviceError navigates on the secondary button. Every other purpose type
            // just closes the dialog.
            if (purposeType is LuupDialogPurposeType.Map2.ReadDeviceError) {
                _navigationTrigger.value = purposeType to LuupDialogButtonAction.SecondaryButtonTap
            }
            dismissDialog()
        }
    }

}
