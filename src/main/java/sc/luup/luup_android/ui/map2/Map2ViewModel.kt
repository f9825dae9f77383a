package sc.luup.luup_android.ui.map2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.common.BluetoothProvider
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.common.service_state.ServiceStateHolder
import sc.luup.luup_android.controller.BLEScanController
import sc.luup.luup_android.controller.LaunchMessageController
import sc.luup.luup_android.controller.ProceedJustBeforeRideController
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.LaunchMessageRepository
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.data.repository.RideStartMessageRepository
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository
import sc.luup.luup_android.repository.BLESmartScanInstructionStatusRepository
import sc.luup.luup_android.tracer.BaseTracer
import sc.luup.luup_android.ui.map2.compose.CurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.DeviceFoundByBLEBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.DeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.GoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MapBannerMessageUiState
import sc.luup.luup_android.ui.map2.compose.MutableCurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.MutableDeviceFoundByBLEBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableDeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableGoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMapBannerMessageUiState
import sc.luup.luup_android.ui.map2.compose.MutableNearByPortBottomSheetPageUiState
import sc.luup.luup_android.ui.map2.compose.MutablePortFilterUiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableRidingInfoUiState
import sc.luup.luup_android.ui.map2.compose.NearByPortBottomSheetPageUiState
import sc.luup.luup_android.ui.map2.compose.PortFilterUiState
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.RidingInfoUiState
import sc.luup.luup_android.ui.snackbar.Map2SnackbarPresenter
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.use_case.DebugLockBikeUseCase
import sc.luup.luup_android.use_case.DownloadBannerMessageListUseCase
import sc.luup.luup_android.use_case.GetAreasUseCase
import sc.luup.luup_android.use_case.GetGeoHashPortsUseCase
import sc.luup.luup_android.use_case.GetLocationInfoUseCase
import sc.luup.luup_android.use_case.GetNearByPortsUseCase
import sc.luup.luup_android.use_case.GetPortByDocumentIdUseCase
import sc.luup.luup_android.use_case.GetPortLessDevicesUseCase
import sc.luup.luup_android.use_case.GetRidingDeviceUseCase
import sc.luup.luup_android.use_case.GetRidingEndPortUseCase
import sc.luup.luup_android.use_case.GetRidingRideUseCase
import sc.luup.luup_android.use_case.GetRidingStartPortUseCase
import sc.luup.luup_android.use_case.GetUserUseCase
import sc.luup.luup_android.use_case.LoadDeviceUseCase
import sc.luup.luup_android.use_case.LoadPortMainImageUseCase
import sc.luup.luup_android.use_case.LocationReadUseCase
import sc.luup.luup_android.use_case.LockDeviceUseCase
import sc.luup.luup_android.use_case.MessagingTokenUseCase
import sc.luup.luup_android.use_case.PreviousLocationUseCase
import sc.luup.luup_android.use_case.ReadDeviceUseCase
import sc.luup.luup_android.use_case.RideReserveCancelUseCase
import sc.luup.luup_android.use_case.RideReserveCreateUseCase
import sc.luup.luup_android.use_case.RideRidingUpdateDestinationPortUseCase
import sc.luup.luup_android.use_case.UnlockBikeUseCase
import sc.luup.luup_android.use_case.UpdateBehaviorUseCase
import sc.luup.luup_android.use_case.UpdateDeviceUseCase
import sc.luup.luup_android.use_case.UpdateLocationUseCase
import sc.luup.luup_android.usecase.GetCitiesUseCase
import sc.luup.luup_android.usecase.GetLaunchMessagesToShowUseCase
import sc.luup.luup_android.usecase.GetRideStartMessagesToShowUseCase
import sc.luup.luup_android.usecase.PostMobileDeviceInfoUseCase
import sc.luup.luup_android.usecase.SaveLaunchMessageReadLogUseCase
import sc.luup.luup_android.usecase.SearchDeviceUseCase

/**
 * The constructor is injected by Hilt. SavedStateHandle is supplied for this ViewModel's owner and
 * keeps its entries across process recreation.
 */
@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val bluetoothProvider: BluetoothProvider,
    private val logService: LogService,
    private val downloadBannerMessageListUseCase: DownloadBannerMessageListUseCase,
    private val debugLockBikeUseCase: DebugLockBikeUseCase,
    private val getAreasUseCase: GetAreasUseCase,
    private val getGeoHashPortsUseCase: GetGeoHashPortsUseCase,
    private val getPortLessDevicesUseCase: GetPortLessDevicesUseCase,
    private val getRidingDeviceUseCase: GetRidingDeviceUseCase,
    private val getRidingEndPortUseCase: GetRidingEndPortUseCase,
    private val getRidingRideUseCase: GetRidingRideUseCase,
    private val getRidingStartPortUseCase: GetRidingStartPortUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getLaunchMessagesToShowUseCase: GetLaunchMessagesToShowUseCase,
    private val getRideStartMessagesToShowUseCase: GetRideStartMessagesToShowUseCase,
    private val saveLaunchMessageReadLogUseCase: SaveLaunchMessageReadLogUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val loadPortMainImageUseCase: LoadPortMainImageUseCase,
    private val locationReadUseCase: LocationReadUseCase,
    private val lockDeviceUseCase: LockDeviceUseCase,
    private val messagingTokenUseCase: MessagingTokenUseCase,
    private val previousLocationUseCase: PreviousLocationUseCase,
    private val readDeviceUseCase: ReadDeviceUseCase,
    private val rideReserveCancelUseCase: RideReserveCancelUseCase,
    private val rideReserveCreateUseCase: RideReserveCreateUseCase,
    private val rideRidingUpdateDestinationPortUseCase: RideRidingUpdateDestinationPortUseCase,
    private val unlockBikeUseCase: UnlockBikeUseCase,
    private val updateBehaviorUseCase: UpdateBehaviorUseCase,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val getNearByPortsUseCase: GetNearByPortsUseCase,
    private val getLocationInfoUseCase: GetLocationInfoUseCase,
    private val determineBusinessHours: DetermineBusinessHours,
    private val determineRideTime: DetermineRideTime,
    private val determineMapAutoMoves: DetermineMapAutoMoves,
    private val batteryChecker: BatteryChecker,
    private val permissionChecker: PermissionChecker,
    private val serviceAreaChecker: ServiceAreaChecker,
    private val snackbarScheduler: SnackbarScheduler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val getPortByDocumentIdUseCase: GetPortByDocumentIdUseCase,
    private val mapSettingRepository: MapSettingRepository,
    private val launchMessageRepository: LaunchMessageRepository,
    private val launchMessageController: LaunchMessageController,
    private val rideStartMessageRepository: RideStartMessageRepository,
    private val searchDeviceUseCase: SearchDeviceUseCase,
    private val bleScanController: BLEScanController,
    private val serviceStateHolder: ServiceStateHolder,
    private val ridingColorSchemeRepository: RidingColorSchemeRepository,
    private val bleSmartScanInstructionStatusRepository: BLESmartScanInstructionStatusRepository,
    private val postMobileDeviceInfoUseCase: PostMobileDeviceInfoUseCase,
    private val loadDeviceUseCase: LoadDeviceUseCase,
    private val proceedJustBeforeRideController: ProceedJustBeforeRideController,
) : ViewModel() {
    // Starts at 0, before any port count has been recorded.
    private var currentPortSize = 0
    // `null as Job?` gives the property the type Job? without a separate annotation. The property
    // stays null until a job is first stored in it.
    private var determineBusinessHourJob = null as Job?
    private var determineMapAutoMovesJob = null as Job?
    private var getLocationInfoJob = null as Job?
    private var updatePortTypeAndDisplayPortJob = null as Job?
    private val _googleMapEffect: MutableSharedFlow<GoogleMapEffect> = MutableSharedFlow()
    // The read-only view lets collectors subscribe but not emit. Only _googleMapEffect can push
    // effects.
    private val googleMapEffect: SharedFlow<GoogleMapEffect> = _googleMapEffect.asSharedFlow()
    // The mutable holder stays private, and the same instance is also held under its read-only
    // type. Writes go through the underscore field, and everything else sees the read-only view.
    // The other UI state pairs below follow the same pattern.
    private val _map2UiState = MutableMap2UiState()
    private val map2UiState: Map2UiState = _map2UiState
    // Because this is Compose MutableState, assigning a new DialogUiState triggers recomposition
    // of whatever reads it. It starts as DialogUiState.None.
    private val dialogUiStateDelegate: MutableState<DialogUiState> =
        mutableStateOf<DialogUiState>(DialogUiState.None)
    private val _googleMapUiState = MutableGoogleMapUiState()
    private val googleMapUiState: GoogleMapUiState = _googleMapUiState
    private val _bannerMessageUiState = MutableMapBannerMessageUiState()
    private val mapBannerMessageUiState: MapBannerMessageUiState =
        _bannerMessageUiState
    private val _ridingInfoUiState = MutableRidingInfoUiState()
    private val ridingInfoUiState: RidingInfoUiState = _ridingInfoUiState
    private val _portFilterUiState = MutablePortFilterUiState()
    private val portFilterUiState: PortFilterUiState = _portFilterUiState
    private val _currentPortUiState = MutableCurrentPortUiState()
    private val currentPortUiState: CurrentPortUiState = _currentPortUiState
    private val _nearByPortBottomSheetPageUiState: MutableNearByPortBottomSheetPageUiState =
        MutableNearByPortBottomSheetPageUiState()
    private val nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState =
        _nearByPortBottomSheetPageUiState
    private val _reservationBottomSheetUiState =
        MutableReservationBottomSheetUiState()
    private val reservationBottomSheetUiState: ReservationBottomSheetUiState =
        _reservationBottomSheetUiState
    private val _reservationSupportBottomSheetUiState =
        MutableReservationSupportBottomSheetUiState()
    private val reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState =
        _reservationSupportBottomSheetUiState
    private val _deviceSearchBottomSheetUiState =
        MutableDeviceSearchBottomSheetUiState()
    private val deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState =
        _deviceSearchBottomSheetUiState
    private val _deviceFoundByBLEBottomSheetUiState =
        MutableDeviceFoundByBLEBottomSheetUiState()
    private val deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState =
        _deviceFoundByBLEBottomSheetUiState
    // These non-null vals have no initializer. Kotlin requires each to be assigned exactly once
    // during construction, before anything reads it.
    private val snackbarPresenter: Map2SnackbarPresenter
    private val dialogPresenter: DialogPresenter
    private val reservationManager: ReservationManager
    private val firstGeoHashPortList: BaseTracer
    // Starts false and is paired with the firstGeoHashPortList tracer declared just above.
    private var isFirstGeoHashPortListTrace: Boolean = false
    private val bleSmartScanDialogPresenter: BLESmartScanDialogPresenter
    // A lateinit property. Reading it before the first assignment throws
    // UninitializedPropertyAccessException, so code that may run before the first assignment must
    // check ::getGeoHashPortsJob.isInitialized before touching it.
    private lateinit var getGeoHashPortsJob: Job
    private val deviceSearchHandler: DeviceSearchHandler
    private val map2EffectHandler: Map2EffectHandler
    private val bottomSheetHandler: BottomSheetHandler
    private val dialogActionHandler: DialogActionHandler
    private val eventManager: EventManager
}
