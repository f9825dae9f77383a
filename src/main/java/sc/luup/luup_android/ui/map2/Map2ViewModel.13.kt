package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableNearByPortBottomSheetPageUiState
import sc.luup.luup_android.ui.map2.compose.MutablePortFilterUiState
import sc.luup.luup_android.use_case.UnlockBikeUseCase
import sc.luup.luup_android.use_case.UpdateLocationUseCase
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val unlockBikeUseCase: UnlockBikeUseCase,
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val mapSettingRepository: MapSettingRepository
) : ViewModel() {

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val _googleMapEffect: MutableSharedFlow<GoogleMapEffect> = MutableSharedFlow()
    private val _map2UiState = MutableMap2UiState()
    private val map2UiState: Map2UiState = _map2UiState

    private val _googleMapUiState = MutableGoogleMapUiState()
    private val _portFilterUiState = MutablePortFilterUiState()
    private val _nearByPortBottomSheetPageUiState = MutableNearByPortBottomSheetPageUiState()

    private val bottomSheetHandler = BottomSheetHandler()

    fun showJaltaRex(port: Port, isDeepLink: Boolean) {
        viewModelScope.launch {
            // The sheet is shown before the deep-link check, so deep links open it too but leave
            // the selection untouched.
            if (_map2UiState.shouldShowJaltaRex(port)) {
                bottomSheetHandler.show(BottomSheetType.JaltaRex)
            }
            if (isDeepLink) {
                return@launch
            }
            updateSelectedPort(port)
            updateSelectedPortLessDevice(null)
        }
    }

    fun showSnackBarWithChecks() {
        // Branches are empty because each check shows its own snackbar. The first that returns
        // true stops the rest, so this order sets the priority.
        when {
            showSnackBarIfOutOfServiceArea(this) -> {}
            showSnackBarIfNoInternetConnection(this) -> {}
            showSnackBarIfScheduled(this) -> {}
        }
    }

    /**
     * Returns the permission result so the caller can react when it is false.
     */
    fun tryMoveToCurrentLocation() = hasLocationPermission.also { result ->
        if (result) {
            moveToCurrentLocation()
        }
    }

    fun unlockBike() {
        viewModelScope.launch {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            runCatching {
                unlockBikeUseCase()
            }.onSuccess {
                snackbarPresenter.showUnlockSuccess()
            }.onFailure {
                Timber.e(it)
                dialogPresenter.showGeneralError(it)
            }
            // Reached after either outcome, so the loading state never stays on.
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    fun updateAnimateCameraPosition(luupLocation: LuupLocation, zoom: Float?) {
        viewModelScope.launch {
            _googleMapEffect.emit(GoogleMapEffect.AnimateCameraPosition(luupLocation.toGoogleMapLatLng(), zoom))
        }
    }

    fun updateCameraPositionStateForCompose(cameraPositionState: CameraPositionState) {
        _map2UiState.cameraPositionState = cameraPositionState
        onMapMoved(cameraPositionState)
    }

    fun updateDeviceFilterType(deviceFilterType: DeviceFilterType) {
        mapSettingRepository.deviceFilterType = deviceFilterType
    }

    fun updateEndPort(endPort: Port) {
        _map2UiState.endPort = endPort
        refreshMapState()
        updateDisplayPorts()
    }

    fun updateLocationFlow() {
        viewModelScope.launch {
            runCatching {
                updateLocationUseCase()
                    .catch { Timber.e(it) }
                    .filterNotNull()                    // null値をフィルタリング
                    .collect {
                        _map2UiState.currentLocation = it
                    }
            }
        }
    }

    fun updatePinPlaceWithNearbyPort(searchPlace: SearchPlace?, isFromSearch: Boolean, isClicked: Boolean) {
        // Any earlier selection is cleared before showing the pinned place.
        updateSelectedPort(null)
        updateSelectedPortLessDevice(null)
        _nearByPortBottomSheetPageUiState.loading = true
        _googleMapUiState.searchPlace = searchPlace
        if (searchPlace == null) {
            bottomSheetHandler.hideIfPossible(viewModelScope)
            return
        } else {
            viewModelScope.launch {
                if (isClicked || isFromSearch) {
                    _googleMapEffect.emit(GoogleMapEffect.AnimateCameraPosition(searchPlace.location.toGoogleMapLatLng()))
                }
                // Cleared only after the camera effect has been handed to collectors.
                _nearByPortBottomSheetPageUiState.loading = false
            }
        }
    }

    fun updatePortFilter(
        portFilterType: PortFilterType,
        deviceFilterType: DeviceFilterType
    ) {
        _portFilterUiState.filterType = portFilterType
        _portFilterUiState.deviceFilterType = deviceFilterType
    }

    fun updatePortFilterAndAllPortType(portFilterType: PortFilterType, deviceFilterType: DeviceFilterType) {
        updatePortFilter(portFilterType, deviceFilterType)
        // Runs after both filter fields are set.
        updateAllPortType()
    }

    fun updatePortIdFromDeepLink(portIdFromDeepLink: String?) {
        _map2UiState.portIdFromDeepLink = portIdFromDeepLink
    }

    fun updateSelectedPort(port: Port?) {
        // Both the new and the previously selected port are removed first, so neither appears
        // twice. If displayPorts is null, nothing changes, not even selectedPort.
        val currentPorts: MutableList<Port> = map2UiState.displayPorts?.filterNot {
            it.portId == port?.portId || it.portId == map2UiState.selectedPort?.portId
        }?.toMutableList() ?: return
        // The previous selection is re-added before being replaced, so it stays on the map. With
        // [A, B, C], B selected and C chosen, this gives [A, B], then [A, B, C].
        map2UiState.selectedPort?.let { currentPorts.add(it) }
        _map2UiState.selectedPort = port
        // With null, the selection is cleared but the old port stays shown. For example, [A, C, B]
        // results with B selected before.
        if (port != null) {
            currentPorts.add(port)
            viewModelScope.launch {
                _googleMapEffect.emit(GoogleMapEffect.AnimateCameraPosition(port.location!!.toGoogleMapLatLng()))
            }
        }
        _map2UiState.displayPorts = currentPorts
    }

}
