package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableCurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableNearByPortBottomSheetPageUiState
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.use_case.GetLocationInfoUseCase
import sc.luup.luup_android.use_case.LockDeviceUseCase
import timber.log.Timber

/**
 * マップに関するViewModel
 * イベントが起こったタイミングで複数のStateを書き換えることが多い場合はこのクラスに集約する。
 */
@HiltViewModel
internal class Map2ViewModel @Inject constructor(
    private val getLocationInfoUseCase: GetLocationInfoUseCase,
    private val lockDeviceUseCase: LockDeviceUseCase,
    private val mapSettingRepository: MapSettingRepository,
    private val batteryChecker: BatteryChecker,
) : ViewModel() {

    // location関連
    private var getLocationInfoJob: Job? = null

    private val _map2UiState = MutableMap2UiState()

    private val _googleMapEffect: MutableSharedFlow<GoogleMapEffect> = MutableSharedFlow()

    /** GoogleMap 関する必要情報を管理する */
    private val _googleMapUiState = MutableGoogleMapUiState()

    private val _currentPortUiState = MutableCurrentPortUiState()

    private val _nearByPortBottomSheetPageUiState = MutableNearByPortBottomSheetPageUiState()

    private val bottomSheetHandler = BottomSheetHandler()

    val dialogPresenter = DialogPresenter()

    private val eventManager = EventManager()

    /**
     * 乗車中の車両を施錠し、結果をスナックバー・ダイアログで知らせる
     */
    fun lockBike() {
        viewModelScope.launch {
            // LOADING is set before the lock attempt. MAIN_CONTENT is restored after both success
            // and failure, because runCatching keeps the exception from leaving the coroutine.
            _map2UiState.setContentState(Map2UiState.ContentState.LOADING)

            runCatching {
                // With no riding device, a null category is passed to the use case.
                val deviceCategory = _map2UiState.ridingDevice?.deviceType?.deviceCategory
                lockDeviceUseCase(deviceCategory = deviceCategory)
            }.onSuccess {
                snackbarPresenter.showLockSuccess()
            }.onFailure { throwable ->
                Timber.e(throwable)
                dialogPresenter.showGeneralError(throwable)
            }

            _map2UiState.setContentState(Map2UiState.ContentState.MAIN_CONTENT)
        }
    }

    /**
     * 現在地を取得し、乗車前点検へ遷移する
     */
    fun navigateToCheckListActivity(
        source: BottomSheetType,
    ) {
        // Only a sheet opened by a BLE discovery counts as coming from a device.
        val isFromDevice = (source == BottomSheetType.DeviceFoundByBLE)
        eventManager.submitRideDeviceDecidedEvent(isFromDevice)
        _map2UiState.setContentState(Map2UiState.ContentState.LOADING)

        // If either the start device or the end port is unset, this returns without navigating.
        getSingleLocation { currentLocation ->
            val startDevice = _map2UiState.startDevice ?: return@getSingleLocation
            val endPort = _map2UiState.endPort ?: return@getSingleLocation

            verifyAndNavigateToPreRideCheck(
                location = currentLocation, startDevice = startDevice, endPort = endPort
            )
        }
    }

    /**
     * ボトムシートの状態を監視し、BLE で車両が見つかった際の処理を行う
     */
    suspend fun observeBottomSheetStateForBLEScan() {
        // stateIn with no initial value suspends until the first emission. The resulting StateFlow
        // never completes, so this call suspends until the scope is cancelled. Equal consecutive
        // states are conflated, so a repeated DeviceFoundByBLE state does not trigger a second
        // lookup.
        bottomSheetHandler.effect.stateIn(viewModelScope).collect { bottomSheetComposeUiState ->
            when (bottomSheetComposeUiState?.bottomSheetType) {
                BottomSheetType.DeviceFoundByBLE -> {
                    // A null state or any other sheet type falls through to the empty branch.
                    getSingleLocation { location ->
                        val startDevice = _map2UiState.startDevice ?: return@getSingleLocation
                        val endPort = _map2UiState.endPort ?: return@getSingleLocation

                        verifyAndNavigateToPreRideCheck(
                            location = location,
                            startDevice = startDevice,
                            endPort = endPort
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun onCurrentJaltaRexClick() {
        // A filter held in the UI state takes precedence over the stored setting.
        val filterType = _map2UiState.deviceFilterType
            ?: mapSettingRepository.getDeviceFilterType()

        _map2UiState.setPortType(filterType)
    }

    fun onCurrentPortHeightShrunk() {
        _map2UiState.setBeforeRideCurrentPortPartialHeightToCompact()
    }

    fun onCurrentPortSetAsDestinationPortClick() {

        val endPort = _currentPortUiState.returnPort

        eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.ARRIVAL_FROM_STAYING_PORT)
        eventManager.submitDidSelectStartAndEndPortEvent()

        // Charging or a level above the threshold proceeds directly. Otherwise the battery dialog
        // receives endPort so the same port can still be used.
        if (batteryChecker.isChargingOrAboveThreshold()) {
            decideRideActionBasedOnQRCodeScanStatus(
                endPort = endPort
            )
        } else {
            dialogPresenter.showBatteryCheck(
                endPort = endPort
            )
        }
    }

    fun onDeviceFilterButtonClick() {
        // Sheet history is cleared first so the filter sheet does not stack on earlier sheets.
        bottomSheetHandler.clearHistory()
        bottomSheetHandler.show(viewModelScope, BottomSheetType.DeviceFilter)
    }

    fun onHideBottomSheet(type: BottomSheetType) {
        bottomSheetHandler.onHideBottomSheet(type)
    }

    fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            locationRead()
            updateLocationFlow()
        } else {
            // A denied permission only raises the dialog flag; no location is read.
            updateShouldLocationPermissionDialog(true)
        }
    }

    fun onMapLongClick(location: LuupLocation) {
        eventManager.submitDropTemporaryPinEvent(location)

        // 前回のジョブをキャンセルして、新しいジョブを開始
        getLocationInfoJob?.cancel()
        // The handle is kept so the next long-click can cancel this lookup. Without it, an older,
        // slower lookup could overwrite the place for a newer pin.
        getLocationInfoJob = viewModelScope.launch {
            // Only the coordinates are known at this point. Address and name stay empty until the
            // lookup succeeds.
            _googleMapUiState.setSearchPlace(
                SearchPlace(
                    "",
                    "",
                    "",
                    location.latitude,
                    location.longitude
                )
            )
            // 事前にローディング状態にしておく
            _nearByPortBottomSheetPageUiState.setLoading(true)
            _googleMapEffect.emit(
                GoogleMapEffect.AnimateCameraPosition(location.toGoogleMapLatLng())
            )

            bottomSheetHandler.show(BottomSheetType.NearByPort)
            // On failure nothing is updated, so the coordinates-only place set above remains.
            runCatching {
                // 該当の場所の情報を取得し、その情報をもとに UI の state を更新する。
                getLocationInfoUseCase(location)
            }.onSuccess {
                updatePinPlaceWithNearbyPort(
                    SearchPlace(
                        "",
                        it.address,
                        it.name,
                        location.latitude,
                        location.longitude
                    ),
                    false,
                )
            }
        }
    }

    fun onJaltaRexRideClick(device: Device) {
        // Other map states record no event, but the device is still read.
        when (_map2UiState.mapState) {
            MapState.BeforeRide -> {
                eventManager.submitTapDeviceButtonEvent(device, PortSelectType.FIRST)
            }

            MapState.BeforeRideSelectStartDevice -> {
                eventManager.submitTapDeviceButtonEvent(device, PortSelectType.DEPARTURE)
            }

            else -> {
            }
        }

        readDevice(device.serialNumber)
    }

    /**
     * 「目的地に設定する」をタップしたときに呼ばれる
     */
    fun onJaltaRexSetAsDestinationPortClick(
        portPageUiState: PortPageUiState,
        endPort: Port,
    ) {
        // Order matters: in the Riding state a port with no returnable slots gets the empty-port
        // confirmation instead of the change-destination dialog. RideEndSelectCurrentPort and
        // RidingChangeReturnPort skip the capacity check.
        if (portPageUiState.mapState != MapState.RideEndSelectCurrentPort && portPageUiState.mapState != MapState.RidingChangeReturnPort && portPageUiState.port.returnableDeviceCount <= 0) {
            // 空きポートがない
            showConfirmDestinationPortDialog()
        } else if (portPageUiState.mapState == MapState.RidingChangeReturnPort) {
            // 1. 乗車中に目的地を変更する場合
            dialogPresenter.showChangeDestinationDuringRide()
        } else if (portPageUiState.mapState == MapState.Riding) {
            // 2. 乗車中に目的地をタップしたら、いったんダイアログ
            eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.CHANGE_ARRIVAL)
            // Unlike RidingChangeReturnPort, the Riding state records the selection event before
            // showing the same dialog.
            dialogPresenter.showChangeDestinationDuringRide()
        } else if (portPageUiState.mapState == MapState.RideEndSelectCurrentPort) {
            // 3. 乗車終了時に返却ポートを選択する場合
            getSelectedPortConfirmationImage()
        } else if (_map2UiState.startDevice == null) {
            // 4. 車両が未選択の場合
            eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.FIRST)
            // The selected port and its device list are cleared before the end port is set.
            updateSelectedPort(null)
            updateSelectedPortLessDevice(null)
            updateEndPort(endPort = endPort)
        } else {
            eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.ARRIVAL)
            eventManager.submitDidSelectStartAndEndPortEvent()
            // 5. すでに乗るデバイスをタップしている場合
            if (batteryChecker.isChargingOrAboveThreshold()) {
                decideRideActionBasedOnQRCodeScanStatus(
                    endPort = endPort
                )
            } else {
                dialogPresenter.showBatteryCheck(
                    endPort = endPort
                )
            }
        }
    }

}
