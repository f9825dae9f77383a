package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableCurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutablePortFilterUiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationBottomSheetUiState
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor() : ViewModel() {

    private val _googleMapEffect = MutableSharedFlow<GoogleMapEffect>()

    private val _map2UiState = MutableMap2UiState()
    val map2UiState: Map2UiState = _map2UiState.toMap2UiState()
    private val _googleMapUiState = MutableGoogleMapUiState()
    private val _portFilterUiState = MutablePortFilterUiState()
    private val _currentPortUiState = MutableCurrentPortUiState()
    private val _reservationBottomSheetUiState = MutableReservationBottomSheetUiState()

    fun updateSelectedPortLessDevice(selectedDevice: Device?) {
        // Does nothing while displayPortLessDevices is null. A null selectedDevice clears the
        // selection and moves the previous selection back into the list.
        val displayPortedDevices = map2UiState.displayPortLessDevices ?: return
        val currentSelectedPortLessDevice = map2UiState.selectedPortLessDevice

        // 기존 선택된 포트 없는 기기 삭제
        val displayPortedDevicesWithoutSelectDevice: MutableList<Device> =
            displayPortedDevices.filterNot {
                it.serialNumber == currentSelectedPortLessDevice?.serialNumber
            }.filterNot {
                it.serialNumber == selectedDevice?.serialNumber
            }.toMutableList()

        currentSelectedPortLessDevice?.let {
            displayPortedDevicesWithoutSelectDevice.add(it)
        }
        _map2UiState.selectedPortLessDevice = selectedDevice
        selectedDevice?.let {
            displayPortedDevicesWithoutSelectDevice.add(selectedDevice)
            viewModelScope.launch {
                _googleMapEffect.emit(
                    GoogleMapEffect.AnimateCameraPosition(
                        selectedDevice.location!!.toGoogleMapLatLng()
                    )
                )
            }
        }

        _map2UiState.displayPortLessDevices = displayPortedDevicesWithoutSelectDevice
    }

    fun updateShouldLocationPermissionDialog(shouldShow: Boolean) {
        _map2UiState.shouldShowLocationPermissionDialog = shouldShow
    }

    fun updateShouldShowProceedJustBeforeRideConfirmation(proceedJustBeforeRide: ProceedJustBeforeRide?) {
        _map2UiState.shouldShowProceedJustBeforeRideConfirmation = proceedJustBeforeRide
    }

    /**
     * The start port falls back to the port in this list matching the riding device's
     * reservedPortId. Ports are updated in place and the same list is returned.
     */
    private fun List<Port>.updateAllPortType(): List<Port> {
        val startPort = map2UiState.startPort
        val deviceRidingDeviceReservedPort = map2UiState.ridingDevice?.reservedPortId.let { portId ->
            firstOrNull { it.portId == portId }
        }
        val computedStartPort = startPort ?: deviceRidingDeviceReservedPort
        val deviceFilterType = _portFilterUiState.deviceFilterType
        forEach {
            it.setPortType(
                computedStartPort,
                map2UiState.endPort,
                map2UiState.startDevice,
                map2UiState.ridingDevice,
                deviceFilterType,
                map2UiState.mapState.shouldOneHourAfterCurrent
            )
        }
        return this
    }

    inner class BLESmartScanDialogPresenter {
        private val _isClosed = MutableStateFlow(false)

        fun notifyClosed() {
            _isClosed.value = true
        }

        /**
         * Suspends until notifyClosed() is called. The flag is never reset, so once closed, later
         * calls return true right after showing.
         */
        suspend fun show(): Boolean {
            dialogPresenter.showBLEInstruction()
            return _isClosed.first { it }
        }
    }

    inner class BottomSheetHandler {
        // Emitting null hides the bottom sheet.
        private val _effect = MutableSharedFlow<BottomSheetType?>()
        private val effect = _effect.asSharedFlow()
        private val history = BottomSheetHistory()
        private var hideDeviceSearchBottomSheetJob: Job? = null

        init {
            // Runs on construction, so an ongoing or cancelled reservation sheet can be shown as
            // soon as the handler exists.
            viewModelScope.launch {
                tryResumeReservationBottomSheet()
            }
        }

        suspend fun show(type: BottomSheetType) {
            _effect.emit(type)
            history.add(type)
            _reservationBottomSheetUiState.updateBy(type = type)
            Timber.d("show. (type: $type), (history: $history)")
        }

        fun show(scope: CoroutineScope, type: BottomSheetType) {
            scope.launch {
                show(type)
            }
        }

        suspend fun showIfNotShownBefore(type: BottomSheetType): Boolean {
            if (!history.containsTypeOf(type)) {
                show(type)
                return true
            }
            return false
        }

        /**
         * History is left unchanged here. Entries are removed in onHideBottomSheet.
         */
        suspend fun hide() {
            _effect.emit(null)
            Timber.d("hide.")
        }

        fun hide(scope: CoroutineScope) {
            scope.launch {
                hide()
            }
        }

        private fun onHideDeviceSearchBottomSheet(type: BottomSheetType) {
            if (type !is BottomSheetType.DeviceSearch) return
            // Only the latest clear job is kept, so repeated hides do not run it concurrently.
            hideDeviceSearchBottomSheetJob?.cancel()
            hideDeviceSearchBottomSheetJob = viewModelScope.launch {
                _googleMapUiState.clearDeviceSearchState()
            }
        }

        fun onHideBottomSheet(type: BottomSheetType) {
            onHideDeviceSearchBottomSheet(type)
            // Read before removal, so the resume below runs only when the hidden type was tracked.
            val wasContained = history.containsTypeOf(type)
            history.remove(type)
            Timber.d("onHideBottomSheet. \"$type\" ${if (wasContained) "" else "not "}removed. $history")

            // Selections are cleared before the map-state early return, so they are reset in every
            // state.
            if (!history.containsTypeOf(BottomSheetType.JaltaRex)) {
                this@Map2ViewModel.updateSelectedPort(null)
                updateSelectedPortLessDevice(null)
            }

            if (_map2UiState.mapState in listOf(
                    MapState.RidingChangeReturnPort,
                    MapState.RideEndSelectCurrentPort
                )
            ) {
                // 대여반납지 선택 다이얼로그 닫을 시 응답 바텀시트 보여주지 않음.
                return
            }

            viewModelScope.launch {
                if (wasContained) {
                    tryResumeReservationBottomSheet()
                }
            }
        }

        fun hideIfPossible(scope: CoroutineScope) {
            Timber.d("hideIfPossible. $history, ${!history.hasAlwaysVisibleBottomSheet} ")
            // The condition is checked when the coroutine runs. The log shows its value at call
            // time.
            scope.launch {
                if (!history.hasAlwaysVisibleBottomSheet) {
                    hide()
                }
            }
        }

        fun getEffect(): SharedFlow<BottomSheetType?> = effect

        fun clearHistory() {
            history.clear()
        }

        private suspend fun tryResumeReservationBottomSheet() {
            Timber.d("tryResumeReservationBottomSheet.  %s, %s, %s", "MapState: ${_map2UiState.mapState}", "canShowReservationOngoing: $canShowReservationOngoing", "canShowReservationCancelled: $canShowReservationCancelled")

            if (canShowReservationOngoing) {
                showIfNotShownBefore(BottomSheetType.Reservation.Ongoing)
            } else if (canShowReservationCancelled) {
                showIfNotShownBefore(BottomSheetType.Reservation.Cancelled)
            }
        }

        fun onRideReserveCancelledDialogCloseClick() {
            if (history.containsTypeOf(BottomSheetType.DeviceSearch.Description)
                || history.containsTypeOf(BottomSheetType.DeviceSearch.NotFound)
            ) {
                // Clearing all history also forgets Reservation.Cancelled, so that sheet can be
                // shown again below.
                history.clear()
                _googleMapUiState.clearDeviceSearchState()
            }

            // A cancelled reservation takes priority over a cancelled device search.
            if (canShowReservationCancelled) {
                show(viewModelScope, BottomSheetType.Reservation.Cancelled)
            } else if (canShowDeviceSearchCancelled) {
                show(viewModelScope, BottomSheetType.DeviceSearch.Cancelled)
            }
        }

        private val canShowDeviceSearchCancelled: Boolean
            get() = _googleMapUiState.isDeviceSearchInProgress && _googleMapUiState.isAccuracyRadiusEnable
                    && !history.containsTypeOf(BottomSheetType.DeviceSearch.Cancelled)
                    && _map2UiState.mapState == MapState.BeforeRideStartRidePopup

        private val canShowReservationCancelled: Boolean
            get() = !_googleMapUiState.isDeviceSearchInProgress
                    && !history.containsTypeOf(BottomSheetType.Reservation.Cancelled)
                    && _map2UiState.mapState == MapState.BeforeRideStartRidePopup

        private val canShowReservationOngoing: Boolean
            get() = !_googleMapUiState.isDeviceSearchInProgress
                    && _map2UiState.mapState == MapState.Reserving

        private val canShowCurrentPort: Boolean
            get() = _currentPortUiState.returnPort.portId.isNotEmpty()
                    && _map2UiState.mapState.isBeforeRideSelectDestination
    }
}
