package sc.luup.luup_android.ui.map2

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.extension.getFourCornersOfTheScreen
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.use_case.LocationReadUseCase
import sc.luup.luup_android.use_case.MessagingTokenUseCase
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val locationReadUseCase: LocationReadUseCase,
    private val fetchServiceAreasUseCase: FetchServiceAreasUseCase,
    private val fetchDevicesByGeoHashUseCase: FetchGeoHashDevicesUseCase,
    private val fetchPortTypeDefinitionUseCase: FetchPortTypeDefinitionUseCase,
    private val fetchDevicesByCameraAreasUseCase: FetchDevicesByCameraAreasUseCase,
    private val fetchOverriddenLuups: FetchOverriddenLuups,
    private val messagingTokenUseCase: MessagingTokenUseCase,
    private val rideReserveCreateUseCase: RideReserveCreateUseCase,
    private val rideCheckUseCase: RideCheckUseCase,
    private val mapStateManager: MapStateManager,
    private val batteryChecker: BatteryChecker,
    private val serviceAreaChecker: ServiceAreaChecker,
    private val _map2UiState: MutableMap2UiState,
    dialogUiStateHolder: MutableState<LuupDialogUiState>,
    private val dialogPresenter: DialogPresenter,
    private val reservationManager: ReservationManager,
    private val rideManager: RideManager,
    private val map2EffectHandler: Map2EffectHandler,
    private val bottomSheetHandler: BottomSheetHandler,
    private val eventManager: EventManager,
) : ViewModel() {

    /**
     * Reads and writes go through the shared MutableState, so whoever holds dialogUiStateHolder
     * sees each change.
     */
    private var _dialogUiState: LuupDialogUiState by dialogUiStateHolder

    private fun getSelectedPortConfirmationImage() {
        viewModelScope.launch {
            // The loading state is set before the fetch and MAIN_CONTENT is restored after it, on
            // both success and failure.
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            runCatching {
                coroutineScope {
                    fetchOverriddenLuups().selectedPortConfirmationImageUrl
                }
            }.onSuccess {
                dialogPresenter.showSelectedPortConfirmation(it)
            }.onFailure {
                // If the overridden image URL cannot be fetched, the dialog is still shown, just
                // without an image URL.
                dialogPresenter.showSelectedPortConfirmation()
            }
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    private fun getSingleLocation(callback: (Location) -> Unit) {
        viewModelScope.launch {
            runCatching {
                locationReadUseCase.invoke()
            }.onSuccess { location ->
                callback(location)
            }.onFailure {
                Timber.e(it)
                error(it)
            }
        }
    }

    private fun isBusinessHours(): Boolean {
        // A missing or null entry counts as outside business hours.
        return savedStateHandle.get<Boolean>("is_business_hours") == true
    }

    private fun messagingToken() {
        viewModelScope.launch {
            // The result and any failure are ignored.
            kotlin.runCatching { messagingTokenUseCase.invoke() }
        }
    }

    private fun moveToCurrentLocation() {
        // The event is submitted even when no location is known yet, in which case it carries
        // null.
        eventManager.submitTapCurrentLocationEvent(_map2UiState.currentLocation)
        _map2UiState.currentLocation?.let { currentLocation ->
            updateAnimateCameraPosition(currentLocation)
        } ?: run {
            locationRead()
            updateLocationFlow()
        }
    }

    private fun onMapMoved(cameraPositionState: CameraPositionState) {
        _map2UiState.currentLocation?.let {
            // The tracking check runs only while riding and only once a location is known.
            if (_map2UiState.isRiding()) {
                checkCameraTrackedPeriodically(
                    currentLocation = it.toGoogleMapLatLng(),
                    polygons = cameraPositionState.getFourCornersOfTheScreen(),
                )
            }
        }
        if (
            _map2UiState.mapState == MapState.BeforeRideSelectStartDevice ||
            _map2UiState.mapState == MapState.BeforeRideSelectDestination
        ) {
            // This runs before the new camera state is stored below, so the zoom it reports comes
            // from the previously stored camera.
            eventManager.submitMoveMapInDestinationSelectModeEvent(
                zoomLevel = _map2UiState.cameraPositionState?.position?.zoom,
                location = _map2UiState.currentLocation
            )
        }
        _map2UiState.cameraPositionState = cameraPositionState
        viewModelScope.launch {
            // The projection may be null, and the visible bounds are then passed as null.
            serviceAreaChecker.updateCameraInfo(
                areas = _map2UiState.areas,
                cameraPosition = cameraPositionState.position.target,
                cameraVisibleLatLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds,
            )
            // Called after updateCameraInfo so the snackbar checks use the new camera info.
            showSnackBarWithChecks()
        }
        applyCachedPorts()
        getGeoHashPorts(cameraPositionState)
    }

    private suspend fun onSuccessReadDevice(
        startDevice: Device,
        startPort: Port,
    ) {
        // Selection and QR-scan flags are cleared before refreshMapState recomputes the map state.
        updateSelectedPort(null)
        updateSelectedPortLessDevice(null)
        _map2UiState.isQRCodeScanned = false
        _map2UiState.isQRCodeScannedBeforeRide = false
        refreshMapState()
        // When an end port is already chosen, the reservation is created right away, but only if
        // the battery is charging or above the threshold.
        if (_map2UiState.endPort != null) {
            eventManager.submitDidSelectStartAndEndPortEvent()
            if (batteryChecker.isChargingOrAboveThreshold()) {
                reservationManager.rideReserveCreate(
                    startDevice = startDevice,
                    startPort = startPort,
                )
            } else {
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                bottomSheetHandler.hide()
                dialogPresenter.showBatteryCheck(
                    startDevice = startDevice,
                    startPort = startPort
                )
            }
        } else {
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            bottomSheetHandler.hide()
            updateStartDeviceAndStartPort(
                startDevice = startDevice,
                startPort = startPort
            )
        }
        // Runs on every branch above.
        map2EffectHandler.reset()
    }

}
