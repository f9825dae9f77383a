package sc.luup.luup_android.ui.map2

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.RideStartMessageRepository
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository
import sc.luup.luup_android.repository.BLESmartScanInstructionStatusRepository
import sc.luup.luup_android.tracer.BaseTracer
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.compose.CurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.DeviceFoundByBLEBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.DeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.GoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MapBannerMessageUiState
import sc.luup.luup_android.ui.map2.compose.MutableDeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMapBannerMessageUiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.NearByPortBottomSheetPageUiState
import sc.luup.luup_android.ui.map2.compose.PortFilterUiState
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.RidingInfoUiState
import sc.luup.luup_android.ui.snackbar.Map2SnackbarPresenter
import sc.luup.luup_android.use_case.DownloadBannerMessageListUseCase
import sc.luup.luup_android.use_case.GetUserUseCase
import sc.luup.luup_android.use_case.LocationReadUseCase

/**
 * Map screen state holder. Each UI state comes in as a mutable and a read-only pair, and only this
 * class keeps the mutable side, so views read state without being able to write it.
 */
@HiltViewModel
class Map2ViewModel @Inject constructor(
    val logService: LogService,
    private val downloadBannerMessageListUseCase: DownloadBannerMessageListUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val locationReadUseCase: LocationReadUseCase,
    private val permissionChecker: PermissionChecker,
    private val rideStartMessageRepository: RideStartMessageRepository,
    val ridingColorSchemeRepository: RidingColorSchemeRepository,
    val bleSmartScanInstructionStatusRepository: BLESmartScanInstructionStatusRepository,
    // Map2UiState
    private val _googleMapEffect: MutableSharedFlow<GoogleMapEffect>,
    val googleMapEffect: SharedFlow<GoogleMapEffect>,
    private val _map2UiState: MutableMap2UiState,
    val map2UiState: Map2UiState,
    private val _googleMapUiState: MutableGoogleMapUiState,
    val googleMapUiState: GoogleMapUiState,
    private val _bannerMessageUiState: MutableMapBannerMessageUiState,
    val mapBannerMessageUiState: MapBannerMessageUiState,
    val ridingInfoUiState: RidingInfoUiState,
    val portFilterUiState: PortFilterUiState,
    val currentPortUiState: CurrentPortUiState,
    val nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState,
    val reservationBottomSheetUiState: ReservationBottomSheetUiState,
    private val _reservationSupportBottomSheetUiState: MutableReservationSupportBottomSheetUiState,
    val reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState,
    private val _deviceSearchBottomSheetUiState: MutableDeviceSearchBottomSheetUiState,
    val deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState,
    val deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState,
    // Handler(Manager, Presenter)
    val snackbarPresenter: Map2SnackbarPresenter,
    val dialogPresenter: DialogPresenter,
    val reservationManager: ReservationManager,
    private val firstGeoHashPortList: BaseTracer,
    val bleSmartScanDialogPresenter: BLESmartScanDialogPresenter,
    val deviceSearchHandler: DeviceSearchHandler,
    private val map2EffectHandler: Map2EffectHandler,
    private val bottomSheetHandler: BottomSheetHandler,
    val dialogActionHandler: DialogActionHandler,
    val eventManager: EventManager,
) : ViewModel() {

    // These getters read through on every access, so they always reflect the handler's current
    // flow or value; nothing is cached here.
    val bottomSheetType: SharedFlow<BottomSheetType> get() = bottomSheetHandler.effect
    val dialogUiState: LuupDialogUiState? get() = get_dialogUiState()
    val map2Effect: SharedFlow<Map2Effect> get() = map2EffectHandler.effect
    // Checked on each read, so a permission granted or revoked after construction is picked up.
    val hasLocationPermission: Boolean
        get() = permissionChecker.isAllowed(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
        )

    fun downloadRideStartMessageList() {
        viewModelScope.launch {
            rideStartMessageRepository.download()
            // Messages are shown only when the downloaded list is non-empty.
            if (rideStartMessageRepository.getRideStartMessageList().isNotEmpty()) {
                showRideStartMessages()
            }
        }
    }

    fun getBannerMessage(location: Location?) {
        viewModelScope.launch {
            // Failures are swallowed and the previously shown banner list is kept. A null location
            // is passed straight through.
            runCatching {
                downloadBannerMessageListUseCase("1.85.2", location)
            }.onSuccess {bannerMessageList ->
                _bannerMessageUiState.bannerMessageList = bannerMessageList
            }
        }
    }

    fun getUser() {
        viewModelScope.launch {
            // On failure the stored user is left unchanged.
            runCatching {
                getUserUseCase()
            }.onSuccess {
                _map2UiState.user = it
            }
        }
    }

    fun hideBottomSheet() {
        // The handler gets viewModelScope, so its work is cancelled when this ViewModel is
        // cleared.
        bottomSheetHandler.hide(viewModelScope)
    }

    fun hideIfPossible() {
        bottomSheetHandler.hideIfPossible(viewModelScope)
    }

    fun locationRead(isInitialLoad: Boolean) {
        viewModelScope.launch {
            // On failure nothing below runs: the stored location, map, sheets, banner and open
            // event all stay as they were.
            runCatching {
                locationReadUseCase()
            }.onSuccess {
                // Stored before the steps below, because the pre-ride updates read it back from
                // _map2UiState.currentLocation.
                _map2UiState.currentLocation = LuupLocation.toLuupLocation(it)

                downloadBannerMessageAndLaunchMessages(location = it)
                // The map and both search-related sheets follow the user's location only before a
                // ride; otherwise they keep their current state.
                if (_map2UiState.mapState.isPreRideState) {
                    _googleMapUiState.updateBy(
                        currentLocation = _map2UiState.currentLocation,
                    )
                    _reservationSupportBottomSheetUiState.updateBy(
                        currentLocation = _map2UiState.currentLocation,
                    )
                    _deviceSearchBottomSheetUiState.updateBy(
                        currentLocation = _map2UiState.currentLocation,
                    )
                }
                // Done only on the first read, so later location refreshes neither restart the
                // tracer nor send a second open-map event.
                if (isInitialLoad) {
                    firstGeoHashPortList.start()
                    eventManager.submitOpenTopMapWithLocationEvent(
                        location = LuupLocation.toLuupLocation(it),
                        locationPermissionStatus = permissionChecker.getLocationString(),
                    )
                }

                // center current location
                if (_map2UiState.portIdFromDeepLink == null) {
                    // Skipped while a deep-link port id is set, so the camera is not pulled away
                    // from that port to the user's position.
                    _googleMapEffect.emit(
                        GoogleMapEffect.CurrentCameraPosition(LuupLocation.toLuupLocation(it).toGoogleMapLatLng())
                    )
                }
            }
        }
    }
}
