package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.analytics.base.EventDeviceType
import sc.luup.luup_android.core.entity.analytics.base.ScreenViewEvent
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableCurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.RideSupportBottomSheetItem
import sc.luup.luup_android.usecase.PostMobileDeviceInfoUseCase
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val postMobileDeviceInfoUseCase: PostMobileDeviceInfoUseCase,
    private val batteryChecker: BatteryChecker,
    private val _map2UiState: MutableMap2UiState,
    private val _currentPortUiState: MutableCurrentPortUiState,
) : ViewModel() {

    private val _googleMapEffect = MutableSharedFlow<GoogleMapEffect?>()
    private val dialogPresenter = DialogPresenter()
    private val map2EffectHandler = Map2EffectHandler()
    private val bottomSheetHandler = BottomSheetHandler()
    val eventManager = EventManager()

    fun onResultQrReader(startDevice: Device, startPort: Port?, isQrCodeScanned: Boolean, proceedJustBeforeRide: ProceedJustBeforeRide?) {
        eventManager.submitQrReadEvent(
            startDevice = startDevice,
            startPort = startPort,
            ridingRide = _map2UiState.ridingRide,
            userLocation = _map2UiState.currentLocation,
            isQrCodeScanned = isQrCodeScanned
        )

        // QRコードを先に読み込んだ場合
        if (_map2UiState.startDevice == null
            || _map2UiState.startPort == null
            || _map2UiState.endPort == null
        ) {
            // Set only while the start device, start port or end port is still missing, and never
            // cleared here, so a later scan cannot unset it.
            _map2UiState.isQRCodeScannedBeforeRide = true
        }
        _map2UiState.isQRCodeScanned = isQrCodeScanned

        // Recomputes the map state from the flags above before branching, so the popup check in
        // the coroutine sees the updated state.
        refreshMapState()

        if (proceedJustBeforeRide != null) {
            // This path goes straight to the pre-ride check and skips the battery check and the
            // start/end port flow below.
            viewModelScope.launch {
                // The start device is stored only while the start-ride popup is showing; in other
                // states only the navigation happens.
                if (_map2UiState.mapState.isBeforeRideStartRidePopup()) {
                    _map2UiState.startDevice = startDevice
                    refreshMapState()
                }
                map2EffectHandler.update(
                    Map2Effect.NavigateToPreRideCheck(
                        proceedJustBeforeRide,
                        startDevice,
                    )
                )
            }
            return
        }

        // 先に終着点を選択した後、QR コードを読み込んだ場合
        if (_map2UiState.endPort != null) {
            eventManager.submitDidSelectStartAndEndPortEvent()
            // 利用可否判定を行い、レンタル画面へ遷移する
            if (!batteryChecker.isChargingOrAboveThreshold()) {
                dialogPresenter.showBatteryCheck(startDevice, startPort)
            } else {
                decideRideActionBasedOnQRCodeScanStatus(startDevice, startPort)
            }
        } else {
            // With no end port yet, the scan only records the start device and port.
            updateStartDeviceAndStartPort(
                startDevice,
                startPort,
            )
        }
    }

    fun onRideSupportBottomSheetOperationItemClick(operation: RideSupportBottomSheetItem.Operation) {
        // Any non-kickboard device, and a missing riding device, is reported as CYCLE.
        val type =
            if (_map2UiState.ridingDevice?.deviceType?.isKickboard() == true) {
                EventDeviceType.KICKBOARD
            } else {
                EventDeviceType.CYCLE
            }
        when (operation) {
            RideSupportBottomSheetItem.Operation.ForceLock -> {
                eventManager.submitTapLockEvent(false, type)
                lockBike()
            }

            RideSupportBottomSheetItem.Operation.ForceUnLock -> {
                eventManager.submitTapUnlockEvent(false, type)
                unlockBike()
            }

            RideSupportBottomSheetItem.Operation.ReportProblemFinishRide -> {
                eventManager.submitTapEndRideWithReportEvent(type)
                reportProblemFinishRide()
            }

            else -> {}
        }
    }

    fun onRideSupportButtonClick() {
        viewModelScope.launch {
            // The screen event is sent only when the sheet is actually shown, so reopening it is
            // not counted again.
            if (bottomSheetHandler.showIfNotShownBefore(BottomSheetType.RideSupport)) {
                eventManager.submitScreenEvent(ScreenViewEvent.Screen.RideSupportPage)
            }
        }
    }

    fun onRidingInfoEndRideButtonClick() {
        _map2UiState.clearProblemReportRequired()
        eventManager.submitBluetoothStatusEvent()

        viewModelScope.launch {
            // When the pre-check already finished the flow, return before the loading state is
            // shown.
            preCheckLocationInDestinationArea(isFromRideSupport = false).run {
                if (this.isCompleted()) return@launch
            }
            // ローディングを表示する
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            checkLocationInDestinationArea(isFromRideSupport = false)

            // 後処理
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    fun onRidingInfoPauseStartButtonClick() {
        val rd = _map2UiState.ridingDevice
        // A missing riding device counts as unlocked, so the lock dialog is shown.
        if (rd != null && rd.isLocked) {
            dialogPresenter.showUnLockBike()
        } else {
            dialogPresenter.showLockBike()
        }
    }

    fun onSearchPinClick(searchPlace: SearchPlace) {
        eventManager.submitTapTemporaryPinEvent(
            LuupLocation(
                searchPlace.latitude,
                searchPlace.longitude,
            )
        )
        // the second argument keeps its default value
        updatePinPlaceWithNearbyPort(
            searchPlace,
            isSpotIconTouched = true,
        )
    }

    fun onSelectModeCloseButtonClick() {
        // Port selection and sheet history are cleared only while selecting a destination.
        if (_map2UiState.mapState.isBeforeRideSelectDestination()) {
            _currentPortUiState.clear()
            bottomSheetHandler.clearHistory()
            bottomSheetHandler.hide(viewModelScope)
        }

        // MapState が以下の場合は MapState からの再計算を実行
        when (_map2UiState.mapState) {
            // In riding states, the selection is derived from the map state, so it is recomputed
            // instead of cleared.
            MapState.Riding,
            MapState.RidingChangeReturnPort,
            MapState.RideEndSelectCurrentPort -> {
                refreshMapState()
            }

            else -> {
                updateSelectedPort(port = null)
                updateSelectedPortLessDevice(device = null)
                resetStartEndPortWithoutDisplayUpdate()
            }
        }
        // Runs in every map state.
        _map2UiState.setBeforeRideCurrentPortPartialHeightToInitial()
    }

    // region update port/device
    fun showDetailForPortLessDevice(portLessDevice: Device) {
        viewModelScope.launch {
            // The sheet opens only when the state allows it, but the selection below is always
            // updated.
            if (_map2UiState.shouldShowPortLessDeviceDetail(portLessDevice)) {
                bottomSheetHandler.show(BottomSheetType.JaltaRex)
            }
            updateSelectedPortLessDevice(device = portLessDevice)
            // Clears the port so a port and a port-less device are never selected together.
            updateSelectedPort(port = null)
            eventManager.submitTapPortlessDevicePinEvent()
        }
    }
    // endregion

    // region effect
    fun postMobileDeviceInfo() {
        viewModelScope.launch {
            // A failed post is only logged and does not reach the UI.
            runCatching {
                postMobileDeviceInfoUseCase()
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    fun resetGoogleMapEffect() {
        viewModelScope.launch {
            // Emitting null tells collectors there is no pending map effect.
            _googleMapEffect.emit(null)
        }
    }

    fun resetMap2Effect() {
        map2EffectHandler.reset(viewModelScope)
    }
    // endregion

    // region BottomSheet / Dialog
    fun showBottomSheet(bottomSheetType: BottomSheetType) {
        bottomSheetHandler.show(viewModelScope, bottomSheetType)
    }
    // endregion
}
