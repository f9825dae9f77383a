package sc.luup.luup_android.ui.map2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableCurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.MutableDeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutablePortFilterUiState
import sc.luup.luup_android.use_case.RideRidingUpdateDestinationPortUseCase
import timber.log.Timber

@HiltViewModel
class Map2ViewModel : ViewModel() {
    private lateinit var savedStateHandle: SavedStateHandle
    private lateinit var rideRidingUpdateDestinationPortUseCase: RideRidingUpdateDestinationPortUseCase
    private lateinit var mapSettingRepository: MapSettingRepository
    internal lateinit var _map2UiState: MutableMap2UiState
    lateinit var map2UiState: Map2UiState
        private set
    private var _dialogUiState by mutableStateOf<LuupDialogUiState?>(null)

    // GoogleMap
    internal lateinit var _googleMapUiState: MutableGoogleMapUiState
    private lateinit var _portFilterUiState: MutablePortFilterUiState

    // PortList
    internal lateinit var _currentPortUiState: MutableCurrentPortUiState

    // StartDevice Search Bottom Sheet
    internal lateinit var _deviceSearchBottomSheetUiState: MutableDeviceSearchBottomSheetUiState
    internal lateinit var map2EffectHandler: Map2EffectHandler
    internal lateinit var bottomSheetHandler: BottomSheetHandler
    private lateinit var eventManager: EventManager

    /**
     * Derives mapState from the start device, end port, ridingRide and isRiding. If no branch
     * matches, such as isRiding with a null ridingRide, mapState keeps its previous value.
     */
    internal fun refreshMapState() {
        // Riding status is read from the mutable state, while the start and end selections are
        // read through map2UiState.
        val isRiding = _map2UiState.isRiding

        when {
            // before rides case
            // not selected start and end port
            map2UiState.startDevice == null
                    && map2UiState.endPort == null
                    && !isRiding -> {
                _map2UiState.mapState = MapState.BeforeRide
                _portFilterUiState.filterType = mapSettingRepository.portFilterType
                updateAllPortType()
            }

            // select start device without end port
            map2UiState.startDevice != null
                    && map2UiState.endPort == null
                    && !isRiding -> {
                _map2UiState.portInfo.allPorts?.updateAllPortType()
                val startPort = _map2UiState.portInfo.allPorts?.firstOrNull { it.portId == map2UiState.startPort?.portId }
                // If allPorts is null or has no port matching the start port's id, an empty Port()
                // is shown and used for the image lookup.
                _currentPortUiState.updateBy(startPort ?: Port())
                _portFilterUiState.filterType = PortFilterType.RETURNABLE
                updateAllPortType()
                getPortMainImage(startPort ?: Port())
                _map2UiState.mapState = MapState.BeforeRideSelectDestination

                eventManager.submitOpenDestinationSelectViewEvent(
                    zoomLevel = map2UiState.cameraPositionState?.position?.zoom,
                    location = map2UiState.currentLocation,
                    portSelectType = PortSelectType.ARRIVAL,
                )
            }

            // select end port without start device
            map2UiState.startDevice == null
                    && map2UiState.endPort != null
                    && !isRiding -> {
                _map2UiState.mapState = MapState.BeforeRideSelectStartDevice
                _portFilterUiState.filterType = PortFilterType.RIDEABLE
                updateAllPortType()

                eventManager.submitOpenDestinationSelectViewEvent(
                    zoomLevel = map2UiState.cameraPositionState?.position?.zoom,
                    location = map2UiState.currentLocation,
                    portSelectType = PortSelectType.DEPARTURE,
                )
            }

            // select start device and end port
            map2UiState.startDevice != null
                    && map2UiState.endPort != null
                    && _map2UiState.ridingRide != null
                    && !isRiding -> {
                _map2UiState.mapState = MapState.Reserving
            }

            // select start device and end port
            map2UiState.startDevice != null
                    && map2UiState.endPort != null
                    && !isRiding -> {
                _map2UiState.mapState = MapState.BeforeRideStartRidePopup
                _deviceSearchBottomSheetUiState.updateBy(startDevice = _map2UiState.startDevice)
                _googleMapUiState.updateBy(startDevice = _map2UiState.startDevice)
            }

            // riding
            map2UiState.ridingRide != null && isRiding -> {
                _map2UiState.mapState = MapState.Riding
                _portFilterUiState.filterType = PortFilterType.RETURNABLE
                updateAllPortType()
            }
        }
        Timber.d("refreshMapState result. _map2UiState.mapState: ${_map2UiState.mapState}")
    }

    /**
     * Ends the current ride after a problem report.
     */
    private fun reportProblemFinishRide() {
        // Exits silently without starting loading if the ride, its document id, the device or its
        // type is missing.
        val ride = _map2UiState.ridingRide ?: return
        val rideId = RideId(ride.documentId ?: return)
        val ridingDevice = _map2UiState.ridingDevice ?: return
        val isKickboard = ridingDevice.deviceType?.isKickboard ?: return

        // Set before the checks so the redirect at the end reads the flag as required.
        _map2UiState.setProblemReportRequired()

        // Every exit path resets contentState to MAIN_CONTENT, so the loading state never outlives
        // this coroutine.
        viewModelScope.launch {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            // ride bike lock
            if (!isKickboard
                && endRideBikeLockCheck(rideId).isCompleted
            ) {
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                return@launch
            }

            // ===目的地エリアチェック===
            var result = preCheckLocationInDestinationArea(true)
            if (result.isCompleted) {
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                return@launch
            }

            result = checkLocationInDestinationArea(true)
            if (result.isCompleted) {
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                return@launch
            }

            // ride kickboard lock
            if (isKickboard
                && endRideBikeLockCheck(rideId).isCompleted
            ) {
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                return@launch
            }

            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT

            // Reached only when no check reported completion.
            map2EffectHandler.update(Map2Effect.RedirectEndRidePage(showProblemInputDialog = _map2UiState.isProblemReportRequired))
        }
    }

    /**
     * Clear start and end selection and refresh the map state.
     */
    private fun resetStartEndPort() {
        _map2UiState.startPort = null
        _map2UiState.startDevice = null
        _map2UiState.endPort = null

        // With no selection and no active ride, this resolves to BeforeRide.
        refreshMapState()
        updateDisplayPorts()
    }

    /**
     * 地図の表示情報を更新したくない場合に利用
     */
    private fun resetStartEndPortWithoutDisplayUpdate() {
        _map2UiState.startPort = null
        _map2UiState.startDevice = null
        _map2UiState.endPort = null

        refreshMapState()
    }

    /**
     * Change the destination port of an ongoing ride.
     */
    private fun rideRidingUpdateDestinationPort(endPort: Port) {
        // Exits silently, like the problem-report flow, when ride or device data is missing.
        val ride = _map2UiState.ridingRide ?: return
        val rideId = RideId(ride.documentId ?: return)
        val ridingDevice = _map2UiState.ridingDevice ?: return
        val isKickboard = ridingDevice.deviceType?.isKickboard ?: return

        viewModelScope.launch {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            // 下記の確認を必要としているのはキックボードのみで、自転車の場合は必要がない
            // なので自転車の場合は下記のチェックをしない。
            if (isKickboard
                && _map2UiState.mapState == MapState.RideEndSelectCurrentPort
                && _map2UiState.isProblemReportRequired
            ) {
                if (endRideBikeLockCheck(rideId).isCompleted) {
                    _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                    return@launch
                }
            }

            // Any failure of the use case is logged and shown as a general error dialog. The end
            // port and the bottom sheet are then left unchanged.
            runCatching {
                rideRidingUpdateDestinationPortUseCase.invoke(endPort.portId)
            }.onSuccess { responsePort ->
                if (map2UiState.mapState == MapState.RideEndSelectCurrentPort) {
                    map2EffectHandler.update(Map2Effect.RedirectEndRidePage(showProblemInputDialog = _map2UiState.isProblemReportRequired))
                }
                updateEndPort(responsePort)
                checkBusinessHoursNotPassedPeriodically()
                bottomSheetHandler.hide()
                snackbarPresenter.showChangesCompleted()
            }.onFailure { error ->
                Timber.e(error)
                dialogPresenter.showGeneralError(error)
            }.also {
                // Runs after both success and failure, so the loading indicator is always cleared.
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            }
        }
    }

    internal fun setBusinessHours(value: Boolean) {
        // Kept in the SavedStateHandle under this key, so the value is restored with the saved
        // state rather than lost with the ViewModel instance.
        savedStateHandle["is_business_hours"] = value
    }

    private fun showConfirmDestinationPortDialog() {
        this._map2UiState.shouldShowConfirmDestinationPortDialog = true
    }
}
