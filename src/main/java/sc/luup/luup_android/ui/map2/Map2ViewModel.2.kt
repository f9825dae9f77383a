package sc.luup.luup_android.ui.map2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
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
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.getTracer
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
 * Holds the map screen's UI state. Each mutable state object stays private or internal and is
 * exposed through a read-only interface. Values from the injected flows are forwarded to
 * eventManager. The internal dependencies can be reached by other code in the same module.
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
    internal val getRidingDeviceUseCase: GetRidingDeviceUseCase,
    internal val getRidingEndPortUseCase: GetRidingEndPortUseCase,
    internal val getRidingRideUseCase: GetRidingRideUseCase,
    internal val getRidingStartPortUseCase: GetRidingStartPortUseCase,
    internal val getUserUseCase: GetUserUseCase,
    private val getLaunchMessagesToShowUseCase: GetLaunchMessagesToShowUseCase,
    private val getRideStartMessagesToShowUseCase: GetRideStartMessagesToShowUseCase,
    private val saveLaunchMessageReadLogUseCase: SaveLaunchMessageReadLogUseCase,
    internal val getCitiesUseCase: GetCitiesUseCase,
    internal val loadPortMainImageUseCase: LoadPortMainImageUseCase,
    internal val locationReadUseCase: LocationReadUseCase,
    private val lockDeviceUseCase: LockDeviceUseCase,
    private val messagingTokenUseCase: MessagingTokenUseCase,
    internal val previousLocationUseCase: PreviousLocationUseCase,
    private val readDeviceUseCase: ReadDeviceUseCase,
    internal val rideReserveCancelUseCase: RideReserveCancelUseCase,
    internal val rideReserveCreateUseCase: RideReserveCreateUseCase,
    private val rideRidingUpdateDestinationPortUseCase: RideRidingUpdateDestinationPortUseCase,
    private val unlockBikeUseCase: UnlockBikeUseCase,
    private val updateBehaviorUseCase: UpdateBehaviorUseCase,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
    private val updateLocationUseCase: UpdateLocationUseCase,
    internal val getNearByPortsUseCase: GetNearByPortsUseCase,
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
    internal val searchDeviceUseCase: SearchDeviceUseCase,
    internal val bleScanController: BLEScanController,
    internal val serviceStateHolder: ServiceStateHolder,
    private val ridingColorSchemeRepository: RidingColorSchemeRepository,
    private val bleSmartScanInstructionStatusRepository: BLESmartScanInstructionStatusRepository,
    private val postMobileDeviceInfoUseCase: PostMobileDeviceInfoUseCase,
    internal val loadDeviceUseCase: LoadDeviceUseCase,
    internal val proceedJustBeforeRideController: ProceedJustBeforeRideController,
) : ViewModel() {

    // With no replay and no buffer, emit suspends until every current subscriber has taken the
    // value. An effect emitted while nothing collects googleMapEffect is dropped and never
    // replayed to a later collector.
    internal val _googleMapEffect: MutableSharedFlow<GoogleMapEffect> = MutableSharedFlow()
    val googleMapEffect = _googleMapEffect.asSharedFlow()

    internal val _map2UiState = MutableMap2UiState()
    // The same object is exposed typed as the read-only Map2UiState, so callers outside the module
    // cannot mutate it through this property. Writes go through _map2UiState, which stays internal
    // to the module.
    val map2UiState: Map2UiState = _map2UiState

    // Held in Compose snapshot state, so a composable that reads it recomposes whenever it is
    // reassigned. It starts as null.
    private var _dialogUiState: BaseDialogUiState? by mutableStateOf(null)

    // google mapの状態
    internal val _googleMapUiState = MutableGoogleMapUiState()
    val googleMapUiState: GoogleMapUiState = _googleMapUiState

    // バナーメッセージ
    private val _bannerMessageUiState = MutableMapBannerMessageUiState()
    val mapBannerMessageUiState: MapBannerMessageUiState = _bannerMessageUiState

    // 乗車中表示
    private val _ridingInfoUiState = MutableRidingInfoUiState()
    val ridingInfoUiState: RidingInfoUiState = _ridingInfoUiState

    // ポートフィルター
    private val _portFilterUiState = MutablePortFilterUiState()
    val portFilterUiState: PortFilterUiState = _portFilterUiState

    // 現在のポートの情報
    private val _currentPortUiState = MutableCurrentPortUiState()
    val currentPortUiState: CurrentPortUiState = _currentPortUiState

    // ポートの一覧ボトムシート
    private val _nearByPortBottomSheetPageUiState = MutableNearByPortBottomSheetPageUiState()
    val nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState = _nearByPortBottomSheetPageUiState

    // 予約中ボトムシートのui状態
    private val _reservationBottomSheetUiState = MutableReservationBottomSheetUiState()
    val reservationBottomSheetUiState: ReservationBottomSheetUiState = _reservationBottomSheetUiState

    // 予約中サポートボトムシートのui状態
    private val _reservationSupportBottomSheetUiState = MutableReservationSupportBottomSheetUiState()
    val reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState = _reservationSupportBottomSheetUiState

    // デバイス検索ボトムシートの状態
    private val _deviceSearchBottomSheetUiState = MutableDeviceSearchBottomSheetUiState()
    val deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState = _deviceSearchBottomSheetUiState

    // スマートスキャンで自転車がみつかったボトムシート
    private val _deviceFoundByBLEBottomSheetUiState = MutableDeviceFoundByBLEBottomSheetUiState()
    val deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState =
        _deviceFoundByBLEBottomSheetUiState

    val snackbarPresenter = Map2SnackbarPresenter()
    val dialogPresenter = DialogPresenter()

    private val reservationManager = ReservationManager()

    // Starts true for each new ViewModel instance. The tracer beside it is created eagerly when
    // the ViewModel is constructed.
    private var isFirstGeoHashPortListTrace = true
    private val firstGeoHashPortList = getTracer(TraceName.FirstGeoHashPortList)

    // Kotlin runs this block in declaration order, so it runs after the properties above it and
    // before bleSmartScanDialogPresenter, getGeoHashPortsJob and the handlers below. Neither
    // prepare() nor any code it runs synchronously may read those properties.
    init {
        prepare()

        // オンライン状態の伝達
        networkStatusChecker(viewModelScope)
        // Each flow gets its own coroutine because collect suspends until its flow completes, so a
        // second collect in the same coroutine would not start while the first flow is still
        // active. All of these coroutines are cancelled together when viewModelScope is cleared.
        viewModelScope.launch {
            // Null status values are dropped here, so eventManager only ever receives a definite
            // online or offline value.
            networkStatusChecker.isOnline().filterNotNull().collect {
                eventManager.onNetworkStatusUpdated(it)
            }
        }

        // リモートのポートリストの監視
        viewModelScope.launch {
            getGeoHashPortsUseCase.remotePortListFlow.collect {
                eventManager.onRemotePortListUpdated(it)
            }
        }

        // 営業時間内かどうかの監視
        viewModelScope.launch {
            determineBusinessHours.isInBusinessHoursFlow().collect {
                eventManager.onInBusinessHoursUpdated(it)
            }
        }

        // 貸出時間テキストの監視
        viewModelScope.launch {
            determineRideTime
                .convertMinuteToElapsedTimeTextFlow.collect {
                    eventManager.onElapsedTimeTextUpdated(
                        it
                    )
                }
        }

        // 地図の自動移動状態の監視
        viewModelScope.launch {
            determineMapAutoMoves.isCameraMovingFlow().collect {
                eventManager.onCameraMovingStateUpdated(
                    it
                )
            }
        }

        viewModelScope.launch {
            getNearByPortsUseCase.nearByPortListFlow.collect {
                eventManager.onNearByPortsUpdated(
                    it
                )
            }
        }

        viewModelScope.launch {
            serviceStateHolder.serviceState.collect { eventManager.onServiceStateUpdated(it) }
        }
    }

    // This is not yet assigned while the init block above runs.
    private val bleSmartScanDialogPresenter = BLESmartScanDialogPresenter()

    // GeoHashポートリスト取得タスク
    private var getGeoHashPortsJob: Job = Job()

    private val deviceSearchHandler: DeviceSearchHandler = DeviceSearchHandler()
    private val map2EffectHandler: Map2EffectHandler = Map2EffectHandler()
    private val bottomSheetHandler: BottomSheetHandler = BottomSheetHandler()
    private val dialogActionHandler: DialogActionHandler = DialogActionHandler()
    // This is declared last, so it is assigned only after init and every other initializer have
    // finished. The collectors started in init look it up when a value arrives, not when they are
    // launched.
    private val eventManager: EventManager = EventManager()

}
