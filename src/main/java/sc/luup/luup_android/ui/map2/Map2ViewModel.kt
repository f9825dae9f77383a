/*
 * Drives the map screen: it holds the Compose-observed state for the map, bottom sheets, banners,
 * ride info and the single dialog slot, and turns taps, location reads and remote data into state
 * changes, one-shot effects and analytics events. Construction launches prepare(), which loads
 * cities, user, riding device, ride and ports in parallel, and then starts collectors for network
 * status, remote ports, business hours, ride time, camera auto-move, nearby ports and service
 * state. refreshMapState() derives the MapState from whether a start device, an end port and a
 * ride exist, and most selection methods call it before updateDisplayPorts() recomputes what is
 * drawn. Inner helpers split the work: DialogPresenter fills the dialog slot, BottomSheetHandler
 * emits sheet types and keeps a history, ReservationManager creates, cancels and counts down
 * reservations, and EventManager logs analytics. Camera, screen and sheet effects travel through
 * SharedFlows without replay, and emitting null resets them.
 */
package sc.luup.luup_android.ui.map2

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Source
import com.google.maps.android.PolyUtil
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import sc.luup.luup_android.R
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.common.BluetoothProvider
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.common.service_state.ServiceStateHolder
import sc.luup.luup_android.controller.BLEScanController
import sc.luup.luup_android.controller.LaunchMessageController
import sc.luup.luup_android.controller.ProceedJustBeforeRideController
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.JaltaRexDeivceListException
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortInfo
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.core.entity.analytics.ChangePortFilterEvent
import sc.luup.luup_android.core.entity.analytics.DidSelectStartAndEndPortEvent
import sc.luup.luup_android.core.entity.analytics.DropTemporaryPinEvent
import sc.luup.luup_android.core.entity.analytics.ImpPortDistantAlertEvent
import sc.luup.luup_android.core.entity.analytics.LaunchPopupActionEvent
import sc.luup.luup_android.core.entity.analytics.MapAutoMovesToCurrentlocationEvent
import sc.luup.luup_android.core.entity.analytics.MoveMapInDestinationSelectModeEvent
import sc.luup.luup_android.core.entity.analytics.OpenDestinationSelectViewEvent
import sc.luup.luup_android.core.entity.analytics.OpenTopMapEvent
import sc.luup.luup_android.core.entity.analytics.OpenTopMapWithLocationEvent
import sc.luup.luup_android.core.entity.analytics.QrReadEvent
import sc.luup.luup_android.core.entity.analytics.ReleasePortSettingEvent
import sc.luup.luup_android.core.entity.analytics.SelectReturnPortEvent
import sc.luup.luup_android.core.entity.analytics.ShowDialogLockErrorEvent
import sc.luup.luup_android.core.entity.analytics.TapCityPinEvent
import sc.luup.luup_android.core.entity.analytics.TapCurrentLocationEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceButtonEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceFilterTurnOffCycleEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceFilterTurnOffKickboardEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceFilterTurnOnAllEvent
import sc.luup.luup_android.core.entity.analytics.TapEndRideWithReportEvent
import sc.luup.luup_android.core.entity.analytics.TapLockEvent
import sc.luup.luup_android.core.entity.analytics.TapMapBannerEvent
import sc.luup.luup_android.core.entity.analytics.TapPortDistantAlertEvent
import sc.luup.luup_android.core.entity.analytics.TapPortDistantConfirmEvent
import sc.luup.luup_android.core.entity.analytics.TapPortlessDevicePinEvent
import sc.luup.luup_android.core.entity.analytics.TapQrcodeScanStartEvent
import sc.luup.luup_android.core.entity.analytics.TapQrcodeScanStartWithEndPortEvent
import sc.luup.luup_android.core.entity.analytics.TapSharePortLinkEvent
import sc.luup.luup_android.core.entity.analytics.TapTemporaryPinEvent
import sc.luup.luup_android.core.entity.analytics.TapUnlockEvent
import sc.luup.luup_android.core.entity.analytics.base.EventDeviceType
import sc.luup.luup_android.core.entity.analytics.base.ScreenViewEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.BluetoothPermissionDialogEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.BluetoothStatusEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.DecideMethod
import sc.luup.luup_android.core.entity.analytics.bluetooth.ImpBleSuccessSheetEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.RideDeviceDecidedEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.TapDeleteBleSuccessSheetEvent
import sc.luup.luup_android.core.entity.analytics.reservation.CompleteRideReservationEvent
import sc.luup.luup_android.core.entity.analytics.reservation.DidChangeReservationSheetStateEvent
import sc.luup.luup_android.core.entity.analytics.reservation.StartRideFlowEvent
import sc.luup.luup_android.core.entity.analytics.reservation.TapReserveAgainEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.SearchVehicleEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.dialog.ImpNotFoundVehicleEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.dialog.TapCancelOnNotFoundEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.dialog.TapCloseOnNotFoundEvent
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.LaunchMessageRepository
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.data.repository.RideStartMessageRepository
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository
import sc.luup.luup_android.entity.exception.Map2DialogOverwrittenException
import sc.luup.luup_android.extension.distanceBetweenInKm
import sc.luup.luup_android.extension.getFourCornersOfTheScreen
import sc.luup.luup_android.extension.getGeoHashQueryParams
import sc.luup.luup_android.repository.BLESmartScanInstructionStatusRepository
import sc.luup.luup_android.tracer.BaseTracer
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.getTracer
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogButtonAction
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.compose.CurrentPortUiState
import sc.luup.luup_android.ui.map2.compose.DeviceFilterState
import sc.luup.luup_android.ui.map2.compose.DeviceFoundByBLEBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.DeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect
import sc.luup.luup_android.ui.map2.compose.GoogleMapUiState
import sc.luup.luup_android.ui.map2.compose.Map2Effect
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
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetEventParameters
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetEventParameters
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.RideSupportBottomSheetItem
import sc.luup.luup_android.ui.map2.compose.RidingInfoUiState
import sc.luup.luup_android.ui.map2.compose.dialog.AtoAOutOfOperatingHoursDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.BLEInstructionDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.BatteryCheckDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ChangeDestinationDuringRideDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ConfirmRemoveStartAndDestinationPortDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.DeviceNotFoundDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.LaunchMessageDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.LockBikeDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.NoInternetConnectionDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.OutOfOperatingHoursDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ParkOutsidePortDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ReadDeviceErrorDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.RideReserveCancelRequestDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.RideReserveCancelledDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.SelectedPortConfirmationDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.UnLockBikeDialogUiState
import sc.luup.luup_android.ui.map2.compose.isCycle
import sc.luup.luup_android.ui.map2.compose.isKickboard
import sc.luup.luup_android.ui.port.compose.PortPageUiState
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
import sc.luup.luup_android.util.DistanceUtil
import timber.log.Timber
import sc.luup.luup_android.ui.map2.getPortMainImage as loadPortMainImage
import sc.luup.luup_android.ui.map2.getSelectedPortConfirmationImage as loadSelectedPortConfirmationImage


/**
 * Hilt supplies every dependency through this constructor. All of them are internal, so any code
 * in the same module that is handed this view model, such as the collector objects built with
 * this@Map2ViewModel in init, can reach them directly.
 */
@HiltViewModel
class Map2ViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val resourceProvider: ResourceProvider,
    internal val bluetoothProvider: BluetoothProvider,
    internal val logService: LogService,
    internal val downloadBannerMessageListUseCase: DownloadBannerMessageListUseCase,
    internal val debugLockBikeUseCase: DebugLockBikeUseCase,
    internal val getAreasUseCase: GetAreasUseCase,
    internal val getGeoHashPortsUseCase: GetGeoHashPortsUseCase,
    internal val getPortLessDevicesUseCase: GetPortLessDevicesUseCase,
    internal val getRidingDeviceUseCase: GetRidingDeviceUseCase,
    internal val getRidingEndPortUseCase: GetRidingEndPortUseCase,
    internal val getRidingRideUseCase: GetRidingRideUseCase,
    internal val getRidingStartPortUseCase: GetRidingStartPortUseCase,
    internal val getUserUseCase: GetUserUseCase,
    internal val getLaunchMessagesToShowUseCase: GetLaunchMessagesToShowUseCase,
    internal val getRideStartMessagesToShowUseCase: GetRideStartMessagesToShowUseCase,
    internal val saveLaunchMessageReadLogUseCase: SaveLaunchMessageReadLogUseCase,
    internal val getCitiesUseCase: GetCitiesUseCase,
    internal val loadPortMainImageUseCase: LoadPortMainImageUseCase,
    internal val locationReadUseCase: LocationReadUseCase,
    internal val lockDeviceUseCase: LockDeviceUseCase,
    internal val messagingTokenUseCase: MessagingTokenUseCase,
    internal val previousLocationUseCase: PreviousLocationUseCase,
    internal val readDeviceUseCase: ReadDeviceUseCase,
    internal val rideReserveCancelUseCase: RideReserveCancelUseCase,
    internal val rideReserveCreateUseCase: RideReserveCreateUseCase,
    internal val rideRidingUpdateDestinationPortUseCase: RideRidingUpdateDestinationPortUseCase,
    internal val unlockBikeUseCase: UnlockBikeUseCase,
    internal val updateBehaviorUseCase: UpdateBehaviorUseCase,
    internal val updateDeviceUseCase: UpdateDeviceUseCase,
    internal val updateLocationUseCase: UpdateLocationUseCase,
    internal val getNearByPortsUseCase: GetNearByPortsUseCase,
    internal val getLocationInfoUseCase: GetLocationInfoUseCase,
    internal val determineBusinessHours: DetermineBusinessHours,
    internal val determineRideTime: DetermineRideTime,
    internal val determineMapAutoMoves: DetermineMapAutoMoves,
    internal val batteryChecker: BatteryChecker,
    internal val permissionChecker: PermissionChecker,
    internal val serviceAreaChecker: ServiceAreaChecker,
    internal val snackbarScheduler: SnackbarScheduler,
    internal val networkStatusChecker: NetworkStatusChecker,
    internal val getPortByDocumentIdUseCase: GetPortByDocumentIdUseCase,
    internal val mapSettingRepository: MapSettingRepository,
    internal val launchMessageRepository: LaunchMessageRepository,
    internal val launchMessageController: LaunchMessageController,
    internal val rideStartMessageRepository: RideStartMessageRepository,
    internal val searchDeviceUseCase: SearchDeviceUseCase,
    internal val bleScanController: BLEScanController,
    internal val serviceStateHolder: ServiceStateHolder,
    internal val ridingColorSchemeRepository: RidingColorSchemeRepository,
    internal val bleSmartScanInstructionStatusRepository: BLESmartScanInstructionStatusRepository,
    internal val postMobileDeviceInfoUseCase: PostMobileDeviceInfoUseCase,
    internal val loadDeviceUseCase: LoadDeviceUseCase,
    internal val proceedJustBeforeRideController: ProceedJustBeforeRideController,
) : ViewModel() {

    // The flow is created with no replay and no buffer. emit suspends until every current
    // collector has taken the value, and a value emitted while nothing collects is dropped. The
    // screen therefore only sees camera effects sent while it is collecting. resetGoogleMapEffect
    // emits null to clear the last one.
    internal val _googleMapEffect: MutableSharedFlow<GoogleMapEffect?> = MutableSharedFlow()
    val googleMapEffect = _googleMapEffect.asSharedFlow()

    // Only this view model writes the mutable state object. The screen reads the same instance
    // through the read-only Map2UiState view below, so every write here is observed by Compose.
    internal val _map2UiState = MutableMap2UiState()
    val map2UiState: Map2UiState = _map2UiState

    // There is one dialog slot, backed by Compose state. DialogPresenter.show replaces it,
    // DialogActionHandler.dismissDialog sets it back to null, and the screen reads it through the
    // dialogUiState getter. Because there is a single slot, a new dialog always replaces the
    // visible one.
    internal var _dialogUiState: LuupDialogUiState? by mutableStateOf(null)

    // google mapの状態
    internal val _googleMapUiState = MutableGoogleMapUiState()
    val googleMapUiState: GoogleMapUiState = _googleMapUiState

    // バナーメッセージ
    internal val _bannerMessageUiState = MutableMapBannerMessageUiState()
    val mapBannerMessageUiState: MapBannerMessageUiState = _bannerMessageUiState

    // 乗車中表示
    internal val _ridingInfoUiState = MutableRidingInfoUiState()
    val ridingInfoUiState: RidingInfoUiState = _ridingInfoUiState

    // ポートフィルター
    internal val _portFilterUiState = MutablePortFilterUiState()
    val portFilterUiState: PortFilterUiState = _portFilterUiState

    // 現在のポートの情報
    internal val _currentPortUiState = MutableCurrentPortUiState()
    val currentPortUiState: CurrentPortUiState = _currentPortUiState

    // ポートの一覧ボトムシート
    internal val _nearByPortBottomSheetPageUiState = MutableNearByPortBottomSheetPageUiState()
    val nearByPortBottomSheetPageUiState: NearByPortBottomSheetPageUiState = _nearByPortBottomSheetPageUiState

    // 予約中ボトムシートのui状態
    internal val _reservationBottomSheetUiState = MutableReservationBottomSheetUiState()
    val reservationBottomSheetUiState: ReservationBottomSheetUiState = _reservationBottomSheetUiState

    // 予約中サポートボトムシートのui状態
    internal val _reservationSupportBottomSheetUiState = MutableReservationSupportBottomSheetUiState()
    val reservationSupportBottomSheetUiState: ReservationSupportBottomSheetUiState = _reservationSupportBottomSheetUiState

    // デバイス検索ボトムシートの状態
    internal val _deviceSearchBottomSheetUiState = MutableDeviceSearchBottomSheetUiState()
    val deviceSearchBottomSheetUiState: DeviceSearchBottomSheetUiState = _deviceSearchBottomSheetUiState

    // スマートスキャンで自転車がみつかったボトムシート
    internal val _deviceFoundByBLEBottomSheetUiState = MutableDeviceFoundByBLEBottomSheetUiState()
    val deviceFoundByBLEBottomSheetUiState: DeviceFoundByBLEBottomSheetUiState =
        _deviceFoundByBLEBottomSheetUiState

    // The snackbar presenter is created here with no arguments. The showSnackBarIf… checks and the
    // lock, unlock and destination-change flows call it directly.
    val snackbarPresenter = Map2SnackbarPresenter()
    // DialogPresenter is declared before init, so prepare() and the collectors can use it as soon
    // as their coroutines run.
    val dialogPresenter = DialogPresenter()

    // ReservationManager is also assigned before init. prepare() relies on this when it starts
    // reservationTimer for a reservation that is still in progress.
    val reservationManager = ReservationManager()

    // This is the size of the port list that optimizeAllPorts last finished applying. While it is
    // 0, the first non-empty list is applied at once. After that, each new list waits one second
    // and replaces any update still pending. The value is set only at the end of the launched job,
    // so a cancelled job leaves it as it was.
    internal var currentPortSize = 0
    // Each of these job handles is cancelled before it is replaced. This keeps at most one
    // business-hours poll, one camera-tracking poll, one place lookup and one port-type update
    // running at a time.
    internal var determineBusinessHourJob: Job? = null
    internal var determineMapAutoMovesJob: Job? = null
    internal var getLocationInfoJob: Job? = null
    internal var updatePortTypeAndDisplayPortJob: Job? = null

    // The tracer is started by locationRead only when isInitialLoad is true. The flag starts out
    // true.
    internal var isFirstGeoHashPortListTrace = true
    internal val firstGeoHashPortList = getTracer(TraceName.FirstGeoHashPortList)

    // Kotlin runs initializers in textual order. Properties declared below this block, such as
    // bottomSheetHandler, map2EffectHandler, dialogActionHandler, eventManager and
    // getGeoHashPortsJob, are still unassigned while this block runs. Code that init executes
    // synchronously, including the part of prepare() that runs before its first suspension on
    // viewModelScope's immediate main dispatcher, must not touch them.
    init {
        prepare()

        // オンライン状態の伝達
        networkStatusChecker(viewModelScope)
        // The checker is invoked with viewModelScope before isOnline is collected, so its status
        // flow is tied to the same scope as this collector.
        viewModelScope.launch {
            // Null status values are dropped here, so only a definite online or offline value is
            // handled.
            networkStatusChecker.isOnline.filterNotNull().collect(NoInternetConnectionCollector(this@Map2ViewModel))
        }

        // リモートのポートリストの監視
        viewModelScope.launch {
            // The remote port flow is collected for as long as viewModelScope lives. Queries
            // started by getGeoHashPorts run in a separate job, and the value they return is not
            // read there.
            getGeoHashPortsUseCase.getRemotePortListFlow().collect(GeoHashPortListCollector(this@Map2ViewModel))
        }

        // 営業時間内かどうかの監視
        viewModelScope.launch {
            // Each remaining collector runs in its own coroutine. An error that ends one
            // collection does not stop the others.
            determineBusinessHours.isInBusinessHoursFlow.collect(BusinessHoursCollector(this@Map2ViewModel))
        }

        // 貸出時間テキストの監視
        viewModelScope.launch {
            determineRideTime.convertMinuteToElapsedTimeTextFlow.collect(RideTimeCollector(this@Map2ViewModel))
        }

        // 地図の自動移動状態の監視
        viewModelScope.launch {
            determineMapAutoMoves.isCameraMovingFlow.collect(AutoMoveCameraCollector(this@Map2ViewModel))
        }

        viewModelScope.launch {
            getNearByPortsUseCase.nearByPortListFlow.collect(NearByPortListCollector(this@Map2ViewModel))
        }

        viewModelScope.launch {
            serviceStateHolder.serviceState.collect(DeviceFoundByBleCollector(this@Map2ViewModel))
        }
    }

    val bleSmartScanDialogPresenter = BLESmartScanDialogPresenter()

    // GeoHashポートリスト取得タスク
    internal var getGeoHashPortsJob: Job = Job()

    val deviceSearchHandler: DeviceSearchHandler = DeviceSearchHandler()
    internal val map2EffectHandler: Map2EffectHandler = Map2EffectHandler()
    internal val bottomSheetHandler: BottomSheetHandler = BottomSheetHandler()
    val dialogActionHandler: DialogActionHandler = DialogActionHandler()
    val eventManager: EventManager = EventManager()

    // Cached ports are pushed through the same path as remote ones, tagged "local" in the debug
    // log. onMapMoved calls this before it starts the remote geo-hash query.
    internal fun applyCachedPorts() {
        optimizeAllPorts(getGeoHashPortsUseCase.getLocalPortList(), "local")
    }

    /**
     * 利用時間外案内ダイアログのポーリング開始
     */
    internal fun checkBusinessHoursNotPassedPeriodically() {
        // The previous poll is cancelled first, so calling this again, for example after a
        // destination change, restarts the polling instead of adding a second one.
        determineBusinessHourJob?.cancel()
        determineBusinessHourJob = viewModelScope.launch {
            determineBusinessHours.invoke(_map2UiState)
        }
    }

    /**
     * カメラ操作系追従機能のポーリング開始
     */
    internal fun checkCameraTrackedPeriodically(
        currentLocation: LatLng,
        polygons: List<LatLng>,
    ) {
        // onMapMoved calls this on every camera move during a ride. Cancelling first means only
        // the poll for the latest location and screen corners keeps running.
        determineMapAutoMovesJob?.cancel()
        determineMapAutoMovesJob = viewModelScope.launch {
            determineMapAutoMoves.invoke(currentLocation, polygons)
        }
    }

    /**
     * 現在地が目的ポートのエリア内かを確認する。
     * 位置情報が取得できない場合やエリア外の場合はポート外駐車のダイアログを表示する。
     */
    internal suspend fun checkLocationInDestinationArea(isFromRideSupport: Boolean): FuncResult {
        // isCompleted == true tells the caller to stop, because this method has already either
        // shown a dialog or requested the end-ride page. Only one case returns false: the location
        // is inside the area and isFromRideSupport is true. That lets reportProblemFinishRide
        // carry on to the kickboard lock.
        var result = FuncResult(true)
        val location: Location
        try {
            // A fresh location is read with 5_000 passed to the reader. Any throwable, including a
            // failed or timed-out read, shows the park-outside-port dialog and stops the flow.
            location = locationReadUseCase.invoke(5_000)
        } catch (t: Throwable) {
            dialogPresenter.showParkOutsidePort()
            return result
        }
        val luupLocation = location.toLuupLocation()
        val port = _map2UiState.endPort
        // The reading is compared with the end port's location using the value 100. When endPort
        // or its location is null, the result comes from DistanceUtil.
        val isLocationInDestinationArea =
            DistanceUtil.isLocationInDestinationArea(
                luupLocation,
                port?.location,
                100
            )

        // Outside the area, whatever the caller, the park-outside-port dialog is shown. Inside the
        // area, a normal end-ride tap redirects straight to the end-ride page, with the
        // problem-report flag copied from the UI state.
        if (isLocationInDestinationArea && !isFromRideSupport) {
            map2EffectHandler.update(Map2Effect.RedirectEndRidePage(_map2UiState.isProblemReportRequired()))
        } else if (isLocationInDestinationArea && isFromRideSupport) {
            result = FuncResult(false)
        } else {
            dialogPresenter.showParkOutsidePort()
        }
        return result
    }

    /**
     * 乗車前にQRコードをスキャン済みであれば現在地を取得して乗車前チェックへ進み、
     * そうでなければ予約を作成する。
     */
    internal fun decideRideActionBasedOnQRCodeScanStatus(
        startDevice: Device? = _map2UiState.startDevice,
        startPort: Port? = _map2UiState.startPort,
        endPort: Port? = _map2UiState.endPort,
    ) {
        // The method does nothing unless both a start device and an end port are present. The
        // defaults read them from the UI state at call time.
        if (startDevice != null && endPort != null) {
            if (_map2UiState.isQRCodeScannedBeforeRide) {
                _map2UiState.contentState = Map2UiState.ContentState.LOADING
                // The screen goes to LOADING before the location read. getSingleLocation restores
                // MAIN_CONTENT and shows an error if the read fails. On success,
                // verifyAndNavigateToPreRideCheck takes over the loading state.
                getSingleLocation { onLocationGet ->
                    verifyAndNavigateToPreRideCheck(onLocationGet, startDevice, endPort)
                }
            } else {
                // Without a QR scan made before the ride, a reservation is created instead.
                // rideReserveCreate dismisses the current dialog before it reads the location.
                reservationManager.rideReserveCreate(
                    startDevice,
                    startPort,
                    endPort
                )
            }
        }
    }

    internal suspend fun downloadBannerMessages(currentLocation: Location) {
        // A failed download is logged and the method returns, so the banners already on screen
        // stay.
        val bannerMessageList = try {
            downloadBannerMessageListUseCase.invoke(
                "1.85.2",
                currentLocation
            )
        } catch (e: Throwable) {
            Timber.e(e)
            return
        }
        _bannerMessageUiState.bannerMessageList = bannerMessageList
    }

    internal suspend fun downloadLaunchMessages(currentLocation: Location) {
        // Unlike the banner download, this has no catch, so a failure propagates to the coroutine
        // that called it.
        launchMessageRepository.download("1.85.2", currentLocation)
    }

    /**
     * 乗車中デバイスのロックを行う。
     * 失敗した場合はエラーダイアログを表示し、ロックエラーのイベントを送信する。
     * */
    internal suspend fun endRideBikeLockCheck(rideId: RideId): FuncResult {
        // The result is inverted relative to the lock call: a successful lock returns isCompleted
        // = false so the end-ride flow continues, and any failure returns true so the caller
        // stops.
        var result = FuncResult(true)
        try {
            // The device category comes from the riding device and is null when the device or its
            // type is missing.
            lockDeviceUseCase(rideId, _map2UiState.ridingDevice?.deviceType?.deviceCategory)
            result = FuncResult(false)
        } catch (t: Throwable) {
            Timber.e(t)
            dialogPresenter.showGeneralError(t)
            // The lock-error analytics event is only sent for FirebaseFunctionsCommonException.
            // Every failure, whatever its type, still gets the general error dialog.
            if (t is FirebaseFunctionsCommonException) {
                eventManager.submitShowDialogLockErrorEvent(ShowDialogLockErrorEvent.ButtonType.ReportRideissue)
            }
        }
        return result
    }

    // Returns the item whose icon, shifted up by part of the icon height, covers the given point.
    // @formatter:off
    internal fun <T> List<Pair<T, LatLng?>>.findClosestNearbyLatLng(
        latLng: LatLng,
        iconWidthRatio: Float,
        iconHeightRatio: Float,
        mitigateLatLngShift: Boolean = false,
    ): T? {
        // @formatter:on
        if (isEmpty()) return null

        // An empty receiver, a missing camera state or corners that cannot be computed all yield
        // null. Nothing is treated as tapped when the visible map is unknown.
        val cameraPositionState = map2UiState.cameraPositionState ?: return null
        val cornersOfTheScreen = cameraPositionState.getFourCornersOfTheScreen() ?: return null

        // These are the longitude and latitude spans between the first and third screen corners.
        // Icon sizes are given as fractions of these spans.
        val lngDx = abs(cornersOfTheScreen[0].longitude - cornersOfTheScreen[2].longitude)
        val latDy = abs(cornersOfTheScreen[0].latitude - cornersOfTheScreen[2].latitude)
        // The interval is the share of the icon height by which the hit box is moved north of the
        // pin's coordinate. It is 0.15 when mitigateLatLngShift is set and 0.6 otherwise.
        val interval =
            if (mitigateLatLngShift) 0.15 else 0.6

        // Worked example: latDy = 0.01, iconHeightRatio = 0.1, interval 0.6. The shift is 0.1 ×
        // 0.01 × 0.6 = 0.0006, and the box extends 0.01 × 0.1 / 2 = 0.0005 each way. A tap counts
        // if its latitude is strictly between pin + 0.0001 and pin + 0.0011.
        val adjustedLatInterval = iconHeightRatio * latDy * interval
        // Entries with a null LatLng are dropped before the search. If every entry's LatLng is
        // null, the filtered list is empty and minBy throws NoSuchElementException. Inside the
        // lambda, latLng is the entry's own coordinate; in minBy it is the tapped point again.
        val closestPortWithLatLng =
            mapNotNull { (port, latLng) -> latLng?.run { port to this } }
                .minBy {
                    // Distance is measured to the shifted point, not to the raw coordinate, so the
                    // nearest candidate is the one whose icon centre is closest to the tap.
                    latLng.distanceBetweenInKm(
                        LatLng(
                            it.second.latitude + adjustedLatInterval,
                            it.second.longitude,
                        )
                    )
                }

        // Only the single nearest item is tested against the icon box. A tap inside another item's
        // icon but nearer to this one's shifted centre is not found.
        val closestPort = closestPortWithLatLng.first

        // The bounds are strict. The box is iconHeightRatio × latDy tall and iconWidthRatio ×
        // lngDx wide, centred on the shifted point, and a tap exactly on its edge returns null.
        if (latLng.latitude > closestPortWithLatLng.second.latitude + adjustedLatInterval - (latDy * iconHeightRatio / 2) &&
            latLng.latitude < closestPortWithLatLng.second.latitude + adjustedLatInterval + (latDy * iconHeightRatio / 2) &&
            latLng.longitude > closestPortWithLatLng.second.longitude - (lngDx * iconWidthRatio / 2) &&
            latLng.longitude < closestPortWithLatLng.second.longitude + (lngDx * iconWidthRatio / 2)
        ) {
            return closestPort
        }

        return null
    }

    // This runs as a separate coroutine. On failure the error is only logged and the previous
    // areas stay, so the service-area checks keep using them.
    internal fun getAreas() {
        viewModelScope.launch {
            runCatching { getAreasUseCase.invoke() }
                .onSuccess { areas -> _map2UiState.areas = areas }
                .onFailure { Timber.e(it) }
        }
    }

    internal fun getGeoHashPorts(cameraPositionState: CameraPositionState) {
        // Cancelling the running query first ensures only the query for the latest camera position
        // completes. Rapid pans start and cancel many short jobs.
        getGeoHashPortsJob.cancel()

        getGeoHashPortsJob = viewModelScope.launch {
            runCatching {
                val geoHashQueryParams = cameraPositionState.getGeoHashQueryParams()
                // The query parameters are computed from the camera inside runCatching, so a
                // failure there is also caught. The use case's return value is not used here.
                getGeoHashPortsUseCase.invoke(geoHashQueryParams)
            }.onFailure {
                // Cancellations, whether from the next call here or from cancelGetGeoHashPorts,
                // are expected and are not logged. Any other failure is logged.
                if (it !is CancellationException) {
                    Timber.e(it)
                }
            }
        }
    }

    internal fun getPortByDocumentId() {
        // Without a port id from a deep link this returns at once. updatePortIdFromDeepLink must
        // run first for anything to load.
        val portIdFromDeepLink = map2UiState.portIdFromDeepLink ?: return

        viewModelScope.launch {
            // Source.SERVER makes the Firestore read skip the local cache, so this fails when the
            // server cannot be reached instead of returning cached data.
            runCatching { getPortByDocumentIdUseCase.invoke(portIdFromDeepLink, Source.SERVER) }
                .onSuccess { port ->
                    if (port != null) {
                        // A port without a location is ignored. portFromDeepLink is set only
                        // together with a camera move, and locationRead skips its own recentering
                        // whenever portIdFromDeepLink is non-null.
                        port.location?.let { location ->
                            _map2UiState.portFromDeepLink = port
                            _googleMapEffect.emit(GoogleMapEffect.CurrentCameraPosition(location.toGoogleMapLatLng()))
                        }
                    }
                }
                .onFailure {
                    Timber.e(it)
                    dialogPresenter.showGeneralError(it)
                }
        }
    }

    internal fun getPortLessDevices() {
        viewModelScope.launch {
            runCatching { getPortLessDevicesUseCase.invoke() }
                .onSuccess { portLessDevices ->
                    _map2UiState.portLessDevices = portLessDevices
                }
                .onFailure { Timber.e(it) }
        }
    }

    // The loading itself is done by the package-level getPortMainImage, imported under the name
    // loadPortMainImage, and is run in viewModelScope.
    internal fun getPortMainImage(port: Port) {
        viewModelScope.launch {
            loadPortMainImage(port)
        }
    }

    // The screen is LOADING while the image URL is fetched. The confirmation dialog appears
    // whether the fetch succeeds or fails, and MAIN_CONTENT is restored after either.
    internal fun getSelectedPortConfirmationImage() {
        viewModelScope.launch {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            runCatching {
                loadSelectedPortConfirmationImage()
            }.onSuccess {
                dialogPresenter.showSelectedPortConfirmation(it)
            }.onFailure {
                // If the port's image URL cannot be loaded, the dialog is still shown, just
                // without an image URL.
                dialogPresenter.showSelectedPortConfirmation(null)
            }
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    // The callback runs only on success. On failure, this method restores MAIN_CONTENT and shows
    // the error dialog itself, so callers that set LOADING before calling do not reset it on that
    // path.
    internal fun getSingleLocation(callback: (Location) -> Unit) {
        viewModelScope.launch {
            runCatching {
                locationReadUseCase.invoke()
            }.onSuccess { location ->
                callback(location)
            }.onFailure {
                Timber.e(it)
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                dialogPresenter.showGeneralError(it)
            }
        }
    }

    internal fun isBusinessHours(): Boolean {
        // The key is the same string as SavedStateKey.IS_BUSINESS_HOURS. A missing or null value
        // counts as outside business hours.
        return savedStateHandle.get<Boolean>("is_business_hours") == true
    }

    internal fun messagingToken() {
        viewModelScope.launch {
            // Any failure of the token call is swallowed and not logged.
            kotlin.runCatching { messagingTokenUseCase.invoke() }
        }
    }

    internal fun moveToCurrentLocation() {
        // The tap is logged before anything else, with a null location when none is known yet.
        eventManager.submitTapCurrentLocationEvent(_map2UiState.currentLocation)
        // With a known location the camera animates there, keeping the current zoom because zoom
        // is null. Otherwise a one-shot read recenters the map through locationRead, and
        // continuous updates start for later taps.
        _map2UiState.currentLocation?.let { currentLocation ->
            updateAnimateCameraPosition(currentLocation, null)
        } ?: run {
            locationRead(false)
            updateLocationFlow()
        }
    }

    internal fun onMapMoved(cameraPositionState: CameraPositionState) {
        _map2UiState.currentLocation?.let {
            // Camera-tracking polling restarts on every move during a ride and needs both a known
            // current location and the screen corners.
            if (_map2UiState.isRiding()) {
                checkCameraTrackedPeriodically(
                    currentLocation = it.toGoogleMapLatLng(),
                    polygons = cameraPositionState.getFourCornersOfTheScreen(),
                )
            }
        }
        // In the two selection modes each move is logged. The zoom is read from the stored camera
        // state before it is replaced on the next step.
        if (
            _map2UiState.mapState == MapState.BeforeRideSelectStartDevice ||
            _map2UiState.mapState == MapState.BeforeRideSelectDestination
        ) {
            eventManager.submitMoveMapInDestinationSelectModeEvent(
                zoomLevel = _map2UiState.cameraPositionState?.position?.zoom,
                location = _map2UiState.currentLocation
            )
        }
        // The camera state must be stored before the service-area check, the snackbar checks and
        // updateDisplayPorts read it.
        _map2UiState.cameraPositionState = cameraPositionState
        viewModelScope.launch {
            // The area update suspends, so showSnackBarWithChecks sees the out-of-area status for
            // this camera position rather than an earlier one.
            serviceAreaChecker.updateCameraInfo(
                areas = _map2UiState.areas,
                center = cameraPositionState.position.target,
                latLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds,
            )
            showSnackBarWithChecks()
        }
        // Cached ports are applied synchronously first, so something is drawn before the remote
        // geo-hash query started next returns.
        applyCachedPorts()
        getGeoHashPorts(cameraPositionState)
    }

    // This is the common path after a device is read, from a QR code or a device button. It clears
    // both selections and both QR flags, recomputes the map state, and then either starts a
    // reservation or just records the start device.
    internal suspend fun onSuccessReadDevice(
        startDevice: Device,
        startPort: Port?,
    ) {
        updateSelectedPort(null)
        updateSelectedPortLessDevice(null)
        _map2UiState.isQRCodeScanned = false
        _map2UiState.isQRCodeScannedBeforeRide = false
        // With the QR flags cleared, a later decideRideActionBasedOnQRCodeScanStatus takes the
        // reservation branch rather than the pre-ride-check branch.
        refreshMapState()
        // When an end port was chosen first, the device completes the pair. The battery must be
        // charging or above its threshold before a reservation is created; otherwise the battery
        // dialog carries the device and port for the retry.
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
            // Without an end port, the device becomes the start and refreshMapState (called inside
            // the update) switches to choosing a destination.
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            bottomSheetHandler.hide()
            updateStartDeviceAndStartPort(
                device = startDevice,
                port = startPort
            )
        }
        // A null effect is emitted after every branch, so an earlier screen effect is not replayed
        // to the screen.
        map2EffectHandler.reset()
    }


    // Rapid port lists are throttled. Example: the first non-empty list of 120 ports while
    // currentPortSize is 0 updates port types and display at once and sets currentPortSize to 120.
    // Each later list cancels the pending job and waits 1000 ms, so of several lists within a
    // second only the last is applied.
    internal fun optimizeAllPorts(newPortList: List<Port>, debugTag: String = "") {
        // While PortTypeUpdateState is running, incoming lists are ignored entirely, including the
        // replacement of portInfo.
        if (PortTypeUpdateState.isRunning()) return
        Timber.d("Map2VM GeoHash | optimizeAllPorts [$debugTag] portList.size: ${newPortList.size}")
        // portInfo is replaced with a fresh PortInfo holding only allPorts. Any other fields it
        // had go back to their defaults.
        _map2UiState.portInfo = PortInfo().copy(allPorts = newPortList)
        val ridingRide = _map2UiState.ridingRide
        // For a ride that exists, is not reserving and has no start time, the start and end ports
        // are swapped for the matching instances in the new list, by portId. A port missing from
        // the new list becomes null.
        if (ridingRide != null && ridingRide.isReserving.not()) {
            if (_map2UiState.ridingRide?.startedAt == null) {
                _map2UiState.startPort?.let {
                    _map2UiState.startPort = newPortList.firstOrNull { port -> port.portId == it.portId }
                }
                _map2UiState.endPort?.let {
                    _map2UiState.endPort = newPortList.firstOrNull { port -> port.portId == it.portId }
                }
            }
        }
        updatePortTypeAndDisplayPortJob?.cancel()
        // Both branches cancel the previous job first. An empty list while nothing has been
        // applied yet returns without scheduling anything, which also drops a pending update.
        updatePortTypeAndDisplayPortJob = if (currentPortSize == 0 && newPortList.isNotEmpty()) {
            viewModelScope.launch {
                _map2UiState.portInfo.allPorts?.let { allPorts ->
                    allPorts.updateAllPortType()
                }
                updateDisplayPorts()
                currentPortSize = newPortList.size
            }
        } else {
            // Once some ports have been applied, even an empty list is scheduled after the
            // one-second delay.
            if (currentPortSize == 0) return
            viewModelScope.launch {
                delay(1000L)
                _map2UiState.portInfo.allPorts?.let { allPorts ->
                    allPorts.updateAllPortType()
                }
                updateDisplayPorts()
                currentPortSize = newPortList.size
            }
        }
    }


    // region 대여 관련
    internal fun preCheckLocationInDestinationArea(isFromRideSupport: Boolean): FuncResult {
        // 운영시간 검사
        if (isBusinessHours().not()) {
            // Outside business hours one of two dialogs is shown, depending on whether the ride
            // allows changing the destination. The result is always completed, so the end-ride
            // flow stops.
            if (_map2UiState.ridingRide?.canChangeDestination == true) {
                dialogPresenter.showOutOfOperatingHours()
            } else {
                dialogPresenter.showAtoAOutOfOperatingHours()
            }
            return FuncResult(isCompleted = true)
        }
        // 목적지와 현위치 비교
        val currentLocation = _map2UiState.currentLocation
        // This uses the last known location from the UI state and does not read a new one.
        // checkLocationInDestinationArea is the method that reads a fresh fix.
        val targetLocation = _map2UiState.endPort?.location

        // The same area test with the value 100 is applied as in checkLocationInDestinationArea.
        val locationInDestinationArea =
            DistanceUtil.isLocationInDestinationArea(currentLocation, targetLocation, 100)
        // Only a normal end-ride tap redirects here. With isFromRideSupport set, a location inside
        // the area returns not completed so the caller can go on.
        if (locationInDestinationArea && isFromRideSupport.not()) {
            map2EffectHandler.update(
                viewModelScope,
                Map2Effect.RedirectEndRidePage(_map2UiState.isProblemReportRequired())
            )
            return FuncResult(isCompleted = true)
        }
        return FuncResult(isCompleted = false)
    }

    // endregion
    internal fun prepare() {
        // The trace is stopped only on success. On failure it stays started.
        viewModelScope.launch {
            val tracer = getTracer(TraceName.Map2ViewModelPrepare).start()
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            // coroutineScope makes the six loads siblings: one failure cancels the rest and fails
            // the whole block, which leads to the no-internet dialog.
            runCatching {
                coroutineScope {
                    listOf(
                        async { loadCities() },
                        async { loadUser() },
                        async { loadRidingDevice() },
                        async { loadRidingRide() },
                        async { loadRidingStartPort() },
                        async { loadRidingEndPort() },
                    ).awaitAll()
                }
            }.onSuccess { list ->
                _map2UiState.cities = list[0] as List<City>
                _map2UiState.user = list[1] as User
                _map2UiState.ridingDevice = list[2] as? Device
                _map2UiState.ridingRide = list[3] as? Ride
                _map2UiState.startPort = list[4] as? Port
                _map2UiState.endPort = list[5] as? Port
                val ridingRide = _map2UiState.ridingRide
                // When a reservation is in progress, the reserved device becomes the start device,
                // the three sheets are filled, and the countdown starts. This branch requires
                // expiresAt to be non-null because of the !!.
                if (ridingRide?.isReserving == true) {
                    _map2UiState.startDevice = _map2UiState.ridingDevice
                    // The seconds between now and the reservation's expiry are fed to the
                    // reservation sheet as its starting countdown. The timer then refreshes the
                    // value each second.
                    val elapsedTimeBySecond = DateUtil.calculateElapsedTimeBySecond(
                        start = DateUtil.getExactTimeDate(),
                        end = _map2UiState.ridingRide?.expiresAt!!.toDate(),
                    )
                    _reservationBottomSheetUiState.updateBy(
                        startPort = _map2UiState.startPort,
                        returnPort = _map2UiState.endPort,
                        device = _map2UiState.startDevice,
                        ride = _map2UiState.ridingRide,
                        expirationSeconds = elapsedTimeBySecond,
                    )
                    _reservationSupportBottomSheetUiState.updateBy(
                        ride = _map2UiState.ridingRide,
                    )
                    _deviceSearchBottomSheetUiState.updateBy(
                        ride = _map2UiState.ridingRide,
                    )

                    refreshMapState()
                    reservationManager.reservationTimer.updateReserveRemainTime()

                } else if (_map2UiState.isRiding()) {
                    refreshMapState()
                    updateDeviceFlow()
                    updateBehaviorFlow()
                    updateRidingInfoTime()
                    checkBusinessHoursNotPassedPeriodically()
                }
                // Update State for Event Logging
                eventManager.updateRideInfoForEventLog()
                messagingToken()
                // These follow-up loads are started only after a successful prepare. Each one
                // handles its own failure.
                getPortByDocumentId()
                getPortLessDevices()
                getAreas()
                tracer.stop()
            }.onFailure {
                // ensureActive rethrows when the scope is being cancelled, so a cancelled view
                // model neither logs nor shows the no-internet dialog. Its primary button calls
                // prepare again.
                ensureActive()
                Timber.e(it)
                dialogPresenter.showNoInternetConnection()

            }
            // MAIN_CONTENT and serviceStateHolder.onInitialized are reached after both success and
            // failure, but not after cancellation.
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            serviceStateHolder.onInitialized()
        }
    }

    internal fun readDevice(serialNumber: String) {
        viewModelScope.launch {
            Timber.d("Map2ViewModel.readDevice start.")
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            runCatching {
                readDeviceUseCase(
                    serialNumber = serialNumber,
                    luupLocation = _map2UiState.currentLocation,
                )
            }.onSuccess {
                // The first component of the read result is not used. The device and port go on to
                // onSuccessReadDevice, which decides the next step.
                val (_, device, port) = it
                onSuccessReadDevice(
                    startDevice = device,
                    startPort = port,
                )
            }.onFailure {
                Timber.e(it)
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                dialogPresenter.showReadDeviceError(it)
            }
            Timber.d("Map2ViewModel.readDevice end.")
        }
    }


    // The first branch that matches wins. The Reserving branch sits before
    // BeforeRideStartRidePopup, so a non-null ride with both selections means Reserving. When
    // isRiding() is true but ridingRide is null, no branch matches and mapState keeps its previous
    // value.
    internal fun refreshMapState() {
        val isRiding = _map2UiState.isRiding()

        when {
            // before rides case
            // not selected start and end port
            map2UiState.startDevice == null
                    && map2UiState.endPort == null
                    && !isRiding -> {
                // With nothing selected, the port filter returns to the user's saved choice from
                // the repository.
                _map2UiState.mapState = MapState.BeforeRide
                _portFilterUiState.filterType = mapSettingRepository.portFilterType
                updateAllPortType()
            }

            // select start device without end port
            map2UiState.startDevice != null
                    && map2UiState.endPort == null
                    && !isRiding -> {
                // The start port is taken from the current port list by id so its counts are
                // fresh. A bare Port() is used when it is not found.
                _map2UiState.portInfo.allPorts?.updateAllPortType()
                val startPort = _map2UiState.portInfo.allPorts?.firstOrNull { it.portId == map2UiState.startPort?.portId }
                _currentPortUiState.updateBy(startPort ?: Port())
                // While a destination is being chosen, only returnable ports count.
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
                // With only an end port chosen, the filter switches to rideable ports so the user
                // picks where to start.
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
                // A ride already exists for the pair, so the reservation is shown rather than the
                // start popup.
                _map2UiState.mapState = MapState.Reserving
            }

            // select start device and end port
            map2UiState.startDevice != null
                    && map2UiState.endPort != null
                    && !isRiding -> {
                _map2UiState.mapState = MapState.BeforeRideStartRidePopup
                // The start popup case also feeds the device to the device-search sheet and the
                // map state.
                _deviceSearchBottomSheetUiState.updateBy(device = _map2UiState.startDevice)
                _googleMapUiState.updateBy(device = _map2UiState.startDevice)
            }

            // riding
            map2UiState.ridingRide != null && isRiding -> {
                // During a ride the filter is fixed to returnable ports, overriding the user's
                // saved choice.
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
    internal fun reportProblemFinishRide() {
        // Any missing piece, whether ride, document id, device or device type, makes this return
        // silently without changing state.
        val ride = _map2UiState.ridingRide ?: return
        val rideId = RideId(ride.documentId ?: return)
        val ridingDevice = _map2UiState.ridingDevice ?: return
        val isKickboard = ridingDevice.deviceType?.isKickboard ?: return

        // The problem-report flag is set before the coroutine starts. Every later redirect in this
        // flow reads it through isProblemReportRequired().
        _map2UiState.setProblemReportRequired()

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

            // The fresh-location check returns not completed only when inside the area. Outside
            // it, or on a failed read, it has already shown the park-outside dialog.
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

            // Only after every check and lock has passed does the flow redirect to the end-ride
            // page, with the problem-report flag set.
            map2EffectHandler.update(Map2Effect.RedirectEndRidePage(isProblemReportRequired = _map2UiState.isProblemReportRequired()))
        }
    }

    /**
     * Clear start and end selection and refresh the map state.
     */
    internal fun resetStartEndPort() {
        // All three selections are cleared and the display ports are recomputed.
        // resetStartEndPortWithoutDisplayUpdate below does the same but keeps the drawn ports as
        // they are.
        _map2UiState.startPort = null
        _map2UiState.startDevice = null
        _map2UiState.endPort = null

        refreshMapState()
        updateDisplayPorts()
    }

    /**
     * 地図の表示情報を更新したくない場合に利用
     */
    internal fun resetStartEndPortWithoutDisplayUpdate() {
        _map2UiState.startPort = null
        _map2UiState.startDevice = null
        _map2UiState.endPort = null

        refreshMapState()
    }

    /**
     * Change the destination port of an ongoing ride.
     */
    internal fun rideRidingUpdateDestinationPort(endPort: Port) {
        // The guards match reportProblemFinishRide: missing ride, id, device or type returns
        // without effect.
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
                && _map2UiState.isProblemReportRequired()
            ) {
                if (endRideBikeLockCheck(rideId).isCompleted) {
                    _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                    return@launch
                }
            }

            runCatching {
                // The server answers with the port it stored as the destination, and that port
                // becomes the end port below instead of the argument.
                rideRidingUpdateDestinationPortUseCase.invoke(endPort.portId)
            }.onSuccess { responsePort ->
                if (map2UiState.mapState == MapState.RideEndSelectCurrentPort) {
                    map2EffectHandler.update(Map2Effect.RedirectEndRidePage(isProblemReportRequired = _map2UiState.isProblemReportRequired()))
                }
                updateEndPort(responsePort)
                // Business-hours polling restarts after a successful change. The sheet is hidden
                // and a snackbar confirms the change.
                checkBusinessHoursNotPassedPeriodically()
                bottomSheetHandler.hide()
                snackbarPresenter.showChangesCompleted()
            }.onFailure { error ->
                Timber.e(error)
                dialogPresenter.showGeneralError(error)
            }.also {
                // MAIN_CONTENT is restored after both success and failure.
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            }
        }
    }

    internal fun setBusinessHours(value: Boolean) {
        // The key is the same one isBusinessHours reads, so the value survives process recreation
        // through SavedStateHandle.
        savedStateHandle["is_business_hours"] = value
    }

    internal fun showConfirmDestinationPortDialog() {
        this._map2UiState.shouldShowConfirmDestinationPortDialog = true
    }

    internal suspend fun showLaunchMessages() {
        // Launch messages are never shown during a ride.
        if (_map2UiState.isRiding()) return

        if (launchMessageController.getWasLaunchMessageShown()) {
            return
        }
        // The shown flag is set before the messages are fetched, so even when the fetch throws,
        // they are not attempted again while the controller keeps the flag.
        launchMessageController.setLaunchMessageShown()

        val launchMessageListWithInsertion = getLaunchMessagesToShowUseCase()
        // At most two dialogs appear: the inserted message, then the first ordered one.
        // showLaunchMessage suspends until its dialog reports an event, so the second waits for
        // the first to close, after a DELAY of 10 ms each.
        delay(DELAY)
        launchMessageListWithInsertion.inserted?.let {
            dialogPresenter.showLaunchMessage(it)
        }
        delay(DELAY)
        launchMessageListWithInsertion.ordered.firstOrNull()?.let {
            dialogPresenter.showLaunchMessage(it)
        }
    }

    internal fun showRideStartMessages() {
        viewModelScope.launch {
            // Every ride-start message is shown in turn. Each waits for the previous dialog's
            // event and then DELAY ms.
            for (launchMessage in getRideStartMessagesToShowUseCase()) {
                delay(DELAY)
                dialogPresenter.showLaunchMessage(launchMessage)
            }
        }
    }

    internal fun Map2ViewModel.showSnackBarIfNoInternetConnection(): Boolean {
        // Only a definite false counts as offline. A null status shows no snackbar.
        return if (networkStatusChecker.isOnline.value == false) {
            snackbarPresenter.showNoInternetConnection()
            true
        } else {
            false
        }
    }

    internal fun Map2ViewModel.showSnackBarIfOutOfServiceArea(): Boolean {
        // All three conditions must hold: the current map state allows the out-of-area snackbar,
        // the zoom is at or above the threshold, and the checker reports outside as exactly true.
        return if (
            _map2UiState.mapState.isSnackbarOutsideAreaVisible &&
            !this.isZoomLevelLow() &&
            serviceAreaChecker.isOutside.value == true
        ) {
            snackbarPresenter.showOutOfServiceArea()
            true
        } else {
            false
        }
    }

    internal fun Map2ViewModel.isZoomLevelLow(): Boolean {
        // A missing camera counts as zoom 0 and so as low. Example: with the threshold at 13, zoom
        // 12.5 is low and suppresses the out-of-area snackbar, while 13.0 is not.
        val cameraZoom = _map2UiState.cameraPositionState?.position?.zoom ?: 0f
        return cameraZoom < SERVICE_AREA_CHECK_THRESHOLD_ZOOM
    }

    internal fun Map2ViewModel.showSnackBarIfScheduled(): Boolean {
        // This asks the scheduler for a snackbar queued for Map2Activity. Null means nothing is
        // queued and the method returns false.
        val snackbar = snackbarScheduler.consume(SnackbarScheduler.ActivityConsumer.Map2Activity)
        return if (snackbar != null) {
            snackbarPresenter.show(snackbar.snackbarUiState)
            true
        } else {
            false
        }
    }

    internal fun updateAllPortType() {
        // Port types are recomputed in place on the current list, then updateDisplayPorts rebuilds
        // what is drawn.
        _map2UiState.portInfo.allPorts?.let {
            it.updateAllPortType()
        }
        updateDisplayPorts()
    }

    internal fun updateBehaviorFlow() {
        viewModelScope.launch {
            kotlin.runCatching {
                // An upstream error is logged by catch and ends the collection. An error thrown
                // while collecting reaches runCatching and is logged there.
                updateBehaviorUseCase()
                    .catch { Timber.e(it) }
                    .collect(Map2ViewModelBehaviorCollector(this@Map2ViewModel))
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    internal fun updateCameraPositionState() {
        // Replays the full camera-move handling with the stored camera state. Nothing happens when
        // none has been stored yet.
        _map2UiState.cameraPositionState?.let {
            onMapMoved(it)
        }
    }

    internal fun updateDeviceFlow() {
        // This needs a ride with a serial number. Upstream errors are logged, null device values
        // are skipped, and any other failure is swallowed by runCatching without a log.
        map2UiState.ridingRide?.deviceSerialNumber?.let { deviceSerialNumber ->
            viewModelScope.launch {
                kotlin.runCatching {
                    updateDeviceUseCase(deviceSerialNumber)
                        .catch { Timber.e(it) }
                        .filterNotNull()
                        .collect(Map2ViewModelDeviceCollector(this@Map2ViewModel))
                }
            }
        }
    }

    companion object {
        /**
         * DELAY is in milliseconds and spaces out message dialogs. The zoom threshold is used by
         * isZoomLevelLow.
         */
        private const val DELAY = 10L
        private const val SERVICE_AREA_CHECK_THRESHOLD_ZOOM = 13f
    }

    /** 現在画面に表示しているポートを更新 */
    @Deprecated("将来的に廃止したい...")
    internal fun updateDisplayPorts() {
        // A missing camera gives a null zoom type and so matches the branch that changes nothing.
        val currentZoomType = _map2UiState.cameraPositionState?.let {
            ZoomType.toZoomType(it.position.zoom)
        }
        val fourCornersOfTheScreen =
            _map2UiState.cameraPositionState?.getFourCornersOfTheScreen()
        when (currentZoomType) {
            ZoomType.Normal -> {
                // portに緯度経度が設定されていないものは表示しない
                // 画面に収まっているポートだけを表示する
                _map2UiState.displayPorts = _map2UiState.portInfo.allPorts?.filter {
                    // Ports without a location are filtered out first, so the !! in the next
                    // filter only ever sees ports that have one.
                    it.location != null
                }?.filter { port ->
                    PolyUtil.containsLocation(port.location!!.toGoogleMapLatLng(),
                        fourCornersOfTheScreen, true)
                }
                // allPorts keeps every port with a location, on screen or not, while displayPorts
                // is limited to the screen's corner polygon.
                _map2UiState.allPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }
                // The filter-type test ignores the element, so it keeps either the whole list or
                // nothing. Port-less devices are shown only when the port filter is rideable, then
                // limited to those with a location on screen.
                _map2UiState.displayPortLessDevices = _map2UiState.portLessDevices.filter {
                    _portFilterUiState.filterType.isRideable()
                }.filter {
                    it.location != null
                }.filter { device ->
                    PolyUtil.containsLocation(device.location!!.toGoogleMapLatLng(),
                        fourCornersOfTheScreen, true)
                }
            }
            // ポートに紐づかないデバイスは表示しない
            ZoomType.Shrink -> {
                // When zoomed out to Shrink, ports are still limited to the screen. Port-less
                // devices are cleared rather than filtered.
                _map2UiState.displayPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }?.filter { port ->
                    PolyUtil.containsLocation(port.location!!.toGoogleMapLatLng(),
                        fourCornersOfTheScreen, true)
                }
                _map2UiState.allPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }
                _map2UiState.displayPortLessDevices = emptyList()
            }
            // With no camera, or zoomed out to the cities' clusters, nothing is reassigned, and the
            // previously displayed ports and devices stay as they were.
            ZoomType.Clustering, null -> Unit
        }
    }

    /** 実行中の現在の時間を更新 */
    internal fun updateRidingInfoTime() {
        // The ride-time calculator is given the UI state object and runs in its own coroutine
        // under viewModelScope.
        viewModelScope.launch { determineRideTime(_map2UiState) }
    }

    /** スタートデバイスとスタートポートを更新 */
    internal fun updateStartDeviceAndStartPort(
        device: Device,
        port: Port?,
    ) {
        // The port is stored before the device. refreshMapState then sees the pair and switches to
        // choosing a destination; with an end port already set, it switches to the start popup.
        _map2UiState.startPort = port
        _map2UiState.startDevice = device
        refreshMapState()
        updateDisplayPorts()
    }

    /** スタートデバイスとスタートポートとエンドポートを更新 */
    internal fun updateStartDeviceAndStartPortAndEndPort(
        startDevice: Device? = _map2UiState.startDevice,
        startPort: Port? = _map2UiState.startPort,
        endPort: Port? = _map2UiState.endPort,
    ) {
        // Only the three fields are assigned here. refreshMapState and updateDisplayPorts are not
        // called, so the caller must refresh if the map should follow.
        _map2UiState.startDevice = startDevice
        _map2UiState.startPort = startPort
        _map2UiState.endPort = endPort
    }

    /** 変更後の情報を元に乗車前業務の画面に遷移する */
    internal fun verifyAndNavigateToPreRideCheck(
        location: Location,
        startDevice: Device,
        endPort: Port,
    ) {
        // The loader sets MAIN_CONTENT once the device is loaded, so the loading state covers the
        // refresh as well.
        fun loadDevice() {
            // refreshMapState runs inside the new coroutine and then the loader is invoked with
            // that coroutine's scope. The loading state set below stays until the loader finishes.
            viewModelScope.launch {
                refreshMapState()
                Map2ViewModelPreRideDeviceLoader(this@Map2ViewModel)(this)
            }
        }

        viewModelScope.launch {
            // The pre-ride data is requested with the chosen device's serial number and the end
            // port id, and the location check is kept on.
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            proceedJustBeforeRideController.downloadProceedJustBeforeRide(
                location = location,
                serialNumber = startDevice.serialNumber,
                endPortId = endPort.portId,
                skipLocationCheck = false,
            ).fold(
                onSuccess = {
                    loadDevice()
                },
                onFailure = {
                    Timber.e(it)
                    dialogPresenter.showGeneralError(it)
                    _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                },
            )
        }
    }

    fun applyPortFilterTypeIfNeeded(portFilterType: PortFilterType) {
        // The setting is written and the event logged only when the value actually changes.
        // Selecting the same filter again logs nothing.
        if (mapSettingRepository.portFilterType == portFilterType) return
        mapSettingRepository.portFilterType = portFilterType
        eventManager.submitChangePortFilterEvent(portFilterType)
    }

    fun cancelGetGeoHashPorts() {
        // Both the remote query and any pending port-type update are cancelled. optimizeAllPorts
        // will need a new list before the display changes again.
        getGeoHashPortsJob.cancel()
        updatePortTypeAndDisplayPortJob?.cancel()
    }

    /** ロックのデバッグ用関数 */
    fun debugLockBike() {
        viewModelScope.launch {
            // Any failure of the debug lock is swallowed without a log.
            runCatching { debugLockBikeUseCase() }
        }
    }

    fun dismissConfirmDestinationPortDialog() {
        _map2UiState.shouldShowConfirmDestinationPortDialog = false
    }

    fun downloadBannerMessageAndLaunchMessages(location: Location?) {
        viewModelScope.launch {
            // This calls the package-level function of the same name, which takes two arguments.
            // coroutineScope waits for every child it starts before the launch messages are shown.
            // A null location skips the downloads, but the launch messages are still attempted.
            coroutineScope { location?.let { downloadBannerMessageAndLaunchMessages(this@Map2ViewModel, it) } }
            showLaunchMessages()
        }
    }

    // The getter returns the same SharedFlow on each access, so every collector sees the emissions
    // from BottomSheetHandler.
    val bottomSheetType: SharedFlow<BottomSheetType?> get() = bottomSheetHandler.getEffect()
    val dialogUiState: LuupDialogUiState? get() = _dialogUiState
    val map2Effect: SharedFlow<Map2Effect?> get() = map2EffectHandler.effect
    val hasLocationPermission: Boolean
        get() = permissionChecker.isAllowed(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
        )

    fun downloadRideStartMessageList() {
        viewModelScope.launch {
            // The ride-start dialogs are queued only when the repository holds at least one
            // message after the download.
            rideStartMessageRepository.download()
            if (rideStartMessageRepository.rideStartMessageList.isNotEmpty()) {
                showRideStartMessages()
            }
        }
    }

    fun getBannerMessage(location: Location?) {
        viewModelScope.launch {
            // Failures are ignored without a log, and the current banners stay. The location may
            // be null here.
            runCatching {
                downloadBannerMessageListUseCase("1.85.2", location)
            }.onSuccess {bannerMessageList ->
                _bannerMessageUiState.bannerMessageList = bannerMessageList
            }
        }
    }

    fun getUser() {
        viewModelScope.launch {
            // A failed user reload is ignored and the previous user is kept. rideReserveCancel
            // relies on this method after the reservation is cleared.
            runCatching {
                getUserUseCase()
            }.onSuccess {
                _map2UiState.user = it
            }
        }
    }

    fun hideBottomSheet() {
        // Hides whatever sheet is shown. Unlike hideIfPossible, it does not check for sheets that
        // must stay visible.
        bottomSheetHandler.hide(viewModelScope)
    }

    fun hideIfPossible() {
        bottomSheetHandler.hideIfPossible(viewModelScope)
    }

    fun locationRead(isInitialLoad: Boolean) {
        // A failed read is ignored silently, so the map stays where it was.
        viewModelScope.launch {
            runCatching {
                locationReadUseCase()
            }.onSuccess {
                _map2UiState.currentLocation = it.toLuupLocation()

                // The banner and launch-message downloads run in their own coroutine and do not
                // delay the steps below.
                downloadBannerMessageAndLaunchMessages(location = it)
                // In pre-ride states, the map, support sheet and search sheet get the new user
                // location.
                if (_map2UiState.mapState.isPreRideState) {
                    _googleMapUiState.updateBy(
                        userLocation = _map2UiState.currentLocation,
                    )
                    _reservationSupportBottomSheetUiState.updateBy(
                        userLocation = _map2UiState.currentLocation,
                    )
                    _deviceSearchBottomSheetUiState.updateBy(
                        userLocation = _map2UiState.currentLocation,
                    )
                }
                // On the initial load, the first port-list trace starts and the location-granted
                // map-open event is logged with the permission string.
                if (isInitialLoad) {
                    firstGeoHashPortList.start()
                    eventManager.submitOpenTopMapWithLocationEvent(
                        location = it.toLuupLocation(),
                        locationString = permissionChecker.getLocationString(),
                    )
                }

                // center current location
                if (_map2UiState.portIdFromDeepLink == null) {
                    _googleMapEffect.emit(
                        GoogleMapEffect.CurrentCameraPosition(it.toLuupLocation().toGoogleMapLatLng())
                    )
                }
            }
        }
    }

    /**
     * 乗車中の車両を施錠し、結果をスナックバー・ダイアログで知らせる
     */
    fun lockBike() {
        viewModelScope.launch {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            runCatching {
                // This lock is called with the device category only and no ride id, unlike the
                // end-ride lock in endRideBikeLockCheck.
                val deviceCategory = _map2UiState.ridingDevice?.deviceType?.deviceCategory
                lockDeviceUseCase(deviceCategory = deviceCategory)
            }.onSuccess {
                snackbarPresenter.showLockSuccess()
            }.onFailure { throwable ->
                Timber.e(throwable)
                dialogPresenter.showGeneralError(throwable)
            }

            // MAIN_CONTENT is restored whether the lock succeeded or not.
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    /**
     * 現在地を取得し、乗車前点検へ遷移する
     */
    fun navigateToCheckListActivity(
        source: BottomSheetType,
    ) {
        // The event records whether the decision came from the sheet shown after a device was
        // found by BLE.
        val isFromDevice = (source == BottomSheetType.DeviceFoundByBLE)
        eventManager.submitRideDeviceDecidedEvent(isFromDevice)
        _map2UiState.contentState = Map2UiState.ContentState.LOADING

        getSingleLocation { currentLocation ->
            val startDevice = _map2UiState.startDevice ?: return@getSingleLocation
            val endPort = _map2UiState.endPort ?: return@getSingleLocation

            verifyAndNavigateToPreRideCheck(
                location = currentLocation, startDevice = startDevice, endPort = endPort
            )
        }
    }

    fun onCurrentJaltaRexClick() {
        // The device filter falls back to the saved repository value when the UI state has none.
        val filterType = _map2UiState.getDeviceFilterType()
            ?: mapSettingRepository.deviceFilterType

        _map2UiState.setPortType(filterType)
    }

    fun onCurrentPortHeightShrunk() {
        _map2UiState.setBeforeRideCurrentPortPartialHeightToCompact()
    }

    fun onCurrentPortSetAsDestinationPortClick() {

        // The returnPort of the current-port sheet becomes the destination. Both the port-choice
        // and the pair-chosen events are logged before the battery test.
        val endPort = _currentPortUiState.returnPort

        eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.ARRIVAL_FROM_STAYING_PORT)
        eventManager.submitDidSelectStartAndEndPortEvent()

        // On this path decideRideActionBasedOnQRCodeScanStatus takes the start device and port
        // from the UI state defaults. A low battery defers the choice to the battery dialog, which
        // carries the end port.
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
        // The history is cleared before showing, so checks based on history, such as
        // showIfNotShownBefore, treat the filter sheet as the first one shown.
        bottomSheetHandler.clearHistory()
        bottomSheetHandler.show(viewModelScope, BottomSheetType.DeviceFilter)
    }

    fun onHideBottomSheet(type: BottomSheetType) {
        bottomSheetHandler.onHideBottomSheet(type)
    }

    fun onLocationPermissionResult(isGranted: Boolean) {
        // On grant, a one-shot read recenters the map and continuous updates start. On denial, the
        // permission dialog flag is raised.
        if (isGranted) {
            locationRead(false)
            updateLocationFlow()
        } else {
            updateShouldLocationPermissionDialog(true)
        }
    }

    fun onMapLongClick(location: LuupLocation) {
        // The pin drop is logged before the previous lookup is cancelled.
        eventManager.submitDropTemporaryPinEvent(location)

        // 前回のジョブをキャンセルして、新しいジョブを開始
        getLocationInfoJob?.cancel()
        // Only the newest long-press lookup survives; cancelling the old job stops it from
        // overwriting the newer pin.
        getLocationInfoJob = viewModelScope.launch {
            // A provisional place holding only the tapped coordinates, with its first three fields
            // left empty, is shown until the address lookup returns.
            _googleMapUiState.searchPlace = (
                SearchPlace(
                    "",
                    "",
                    "",
                    location.latitude,
                    location.longitude
                )
            )
            // 事前にローディング状態にしておく
            _nearByPortBottomSheetPageUiState.isLoading = true
            // The emit suspends until the screen takes the camera effect, so the sheet is shown
            // only after the camera effect has been delivered, or dropped if nothing is
            // collecting.
            _googleMapEffect.emit(
                GoogleMapEffect.AnimateCameraPosition(location.toGoogleMapLatLng())
            )

            bottomSheetHandler.show(BottomSheetType.NearByPort)
            // On failure the loading ends and an error is shown; the coordinates-only place set
            // above remains.
            runCatching {
                // 該当の場所の情報を取得し、その情報をもとに UI の state を更新する。
                getLocationInfoUseCase(location)
            }.onSuccess {
                // The looked-up address and name replace the provisional place. isFromSearch is
                // false and isClicked keeps its default.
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
            }.onFailure {
                // A lookup cancelled by a newer long press returns quietly and leaves isLoading to
                // the newer job.
                if (it is CancellationException) return@launch
                Timber.e(it)
                _nearByPortBottomSheetPageUiState.isLoading = false
                dialogPresenter.showGeneralError(it)
            }
        }
    }

    fun onJaltaRexRideClick(device: Device) {
        // The tap is logged as a first choice only on the plain map, and as a departure choice
        // only in start-device selection. Other states log nothing.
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

        // Whatever the state, the device is then read by its serial number, which leads to
        // onSuccessReadDevice.
        readDevice(device.serialNumber)
    }

    /**
     * 「目的地に設定する」をタップしたときに呼ばれる
     */
    fun onJaltaRexSetAsDestinationPortClick(
        portPageUiState: PortPageUiState,
        endPort: Port,
    ) {
        // The no-free-slot test comes first. Outside the two return-port-selection states, a port
        // with no returnable slots opens the confirmation dialog, even during a ride, and the
        // later branches are skipped.
        if (portPageUiState.mapState != MapState.RideEndSelectCurrentPort && portPageUiState.mapState != MapState.RidingChangeReturnPort && portPageUiState.port.returnableDeviceCount <= 0) {
            // 空きポートがない
            showConfirmDestinationPortDialog()
        } else if (portPageUiState.mapState == MapState.RidingChangeReturnPort) {
            // 1. 乗車中に目的地を変更する場合
            dialogPresenter.showChangeDestinationDuringRide()
        } else if (portPageUiState.mapState == MapState.Riding) {
            // 2. 乗車中に目的地をタップしたら、いったんダイアログ
            eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.CHANGE_ARRIVAL)
            // During a ride, tapping a destination logs the change and asks for confirmation. The
            // ChangeDestinationDuringRide primary button then updates the destination with the
            // selected port.
            dialogPresenter.showChangeDestinationDuringRide()
        } else if (portPageUiState.mapState == MapState.RideEndSelectCurrentPort) {
            // 3. 乗車終了時に返却ポートを選択する場合
            getSelectedPortConfirmationImage()
        } else if (_map2UiState.startDevice == null) {
            // 4. 車両が未選択の場合
            eventManager.submitSelectReturnPortEvent(endPort, PortSelectType.FIRST)
            // Without a start device, the port is just stored as the end port after the selection
            // is cleared. updateEndPort then switches the map to choosing a start device.
            updateSelectedPort(null)
            updateSelectedPortLessDevice(null)
            updateEndPort(endPort = endPort)
        } else {
            // With a start device already chosen, this completes the pair, so both events are
            // logged before the battery test.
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


    fun onResultQrReader(startDevice: Device, startPort: Port?, isQrCodeScanned: Boolean, proceedJustBeforeRide: ProceedJustBeforeRide?) {
        // The read is logged first with the ride and user location as they are before any state
        // changes.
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
            // A scan counts as made before the ride if any of start device, start port or end port
            // is missing. decideRideActionBasedOnQRCodeScanStatus later uses this to choose the
            // pre-ride check over a reservation.
            _map2UiState.isQRCodeScannedBeforeRide = true
        }
        _map2UiState.isQRCodeScanned = isQrCodeScanned

        refreshMapState()

        // When pre-ride data is already available, the screen navigates straight to the pre-ride
        // check. In the start popup the device is stored first, and the battery test below is
        // skipped.
        if (proceedJustBeforeRide != null) {
            viewModelScope.launch {
                if (_map2UiState.mapState.isBeforeRideStartRidePopup) {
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
                // On this path the end port comes from the UI state default of
                // decideRideActionBasedOnQRCodeScanStatus, and the device and port come from the
                // scan.
                decideRideActionBasedOnQRCodeScanStatus(startDevice, startPort)
            }
        } else {
            // With no end port yet, the scan only sets the start. refreshMapState then moves to
            // choosing a destination.
            updateStartDeviceAndStartPort(
                startDevice,
                startPort,
            )
        }
    }

    internal fun onRideSupportBottomSheetOperationItemClick(operation: RideSupportBottomSheetItem.Operation) {
        // The event device type is KICKBOARD only when the riding device is known to be one. A
        // missing device or type counts as CYCLE.
        val type =
            if (_map2UiState.ridingDevice?.deviceType?.isKickboard == true) {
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
            // The support sheet and its screen-view event appear only when that sheet type is not
            // already in the history.
            if (bottomSheetHandler.showIfNotShownBefore(BottomSheetType.RideSupport)) {
                eventManager.submitScreenEvent(ScreenViewEvent.Screen.RideSupportPage)
            }
        }
    }

    fun onRidingInfoEndRideButtonClick() {
        // A normal end-ride tap clears any earlier problem-report flag, so the redirect that
        // follows does not ask for a report.
        _map2UiState.clearProblemReportRequired()
        eventManager.submitBluetoothStatusEvent()

        viewModelScope.launch {
            // The quick check with the cached location may redirect at once. Only if it does not
            // finish the flow is the loading shown and a fresh location checked.
            preCheckLocationInDestinationArea(isFromRideSupport = false).run {
                if (this.isCompleted) return@launch
            }
            // ローディングを表示する
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            checkLocationInDestinationArea(isFromRideSupport = false)

            // 後処理
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    fun onRidingInfoPauseStartButtonClick() {
        val ridingDevice = _map2UiState.ridingDevice
        // A locked device opens the unlock dialog and anything else opens the lock dialog. With no
        // riding device, showLockBike returns without showing anything.
        if (ridingDevice != null && ridingDevice.isLocked) {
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
            isClicked = true,
        )
    }

    fun onSelectModeCloseButtonClick() {
        // Leaving destination selection also clears the current-port sheet, its history and the
        // visible sheet.
        if (_map2UiState.mapState.isBeforeRideSelectDestination) {
            _currentPortUiState.clear()
            bottomSheetHandler.clearHistory()
            bottomSheetHandler.hide(viewModelScope)
        }

        // MapState が以下の場合は MapState からの再計算を実行
        when (_map2UiState.mapState) {
            // During a ride, or while choosing the end port, the state is recomputed from the
            // ride. In other states the selection and the start and end choices are cleared
            // without redrawing the ports.
            MapState.Riding,
            MapState.RidingChangeReturnPort,
            MapState.RideEndSelectCurrentPort -> {
                refreshMapState()
            }

            else -> {
                updateSelectedPort(port = null)
                updateSelectedPortLessDevice(selectedDevice = null)
                resetStartEndPortWithoutDisplayUpdate()
            }
        }
        // The current-port sheet height is reset to its initial value in every case.
        _map2UiState.setBeforeRideCurrentPortPartialHeightToInitial()
    }

    // region update port/device
    fun showDetailForPortLessDevice(portLessDevice: Device) {
        viewModelScope.launch {
            // The sheet is shown first when the UI state allows it. Then the device becomes the
            // selected pin, any selected port is cleared, and the tap is logged with the new
            // selection.
            if (_map2UiState.shouldShowPortLessDeviceDetail(portLessDevice)) {
                bottomSheetHandler.show(BottomSheetType.JaltaRex)
            }
            updateSelectedPortLessDevice(selectedDevice = portLessDevice)
            updateSelectedPort(port = null)
            eventManager.submitTapPortlessDevicePinEvent()
        }
    }
    // endregion

    // region effect
    fun postMobileDeviceInfo() {
        viewModelScope.launch {
            runCatching {
                // Failures are only logged. No state depends on the device-info post.
                postMobileDeviceInfoUseCase()
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    fun resetGoogleMapEffect() {
        viewModelScope.launch {
            // A null effect tells the map there is no pending camera move. Because the flow has no
            // replay, this only reaches a screen that is collecting.
            _googleMapEffect.emit(null)
        }
    }

    fun resetMap2Effect() {
        // The reset is sent in its own coroutine, so the caller does not wait for the screen to
        // take it.
        map2EffectHandler.reset(viewModelScope)
    }
    // endregion

    // region BottomSheet / Dialog
    fun showBottomSheet(bottomSheetType: BottomSheetType) {
        // The sheet type is emitted and added to the history in a coroutine on viewModelScope.
        bottomSheetHandler.show(viewModelScope, bottomSheetType)
    }
    // endregion

    fun showJaltaRex(port: Port, isDeepLink: Boolean) {
        viewModelScope.launch {
            // The sheet visibility is decided by the UI state. For a deep link, the port is not
            // made the selected pin and the camera is not moved here.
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
        // The checks run in priority order: out of service area, then offline, then a scheduled
        // snackbar. Evaluation stops at the first that shows one, so at most one snackbar appears
        // per call.
        when {
            showSnackBarIfOutOfServiceArea() -> {}
            showSnackBarIfNoInternetConnection() -> {}
            showSnackBarIfScheduled() -> {}
        }
    }

    // The result reports the permission state, and the camera moves only when it is granted.
    // Callers can use false to ask for permission.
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
            // MAIN_CONTENT is restored whether unlocking succeeded or not.
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
        }
    }

    fun updateAnimateCameraPosition(luupLocation: LuupLocation, zoom: Float?) {
        viewModelScope.launch {
            // A null zoom is passed through unchanged in the effect, so the effect carries no zoom
            // level.
            _googleMapEffect.emit(GoogleMapEffect.AnimateCameraPosition(luupLocation.toGoogleMapLatLng(), zoom))
        }
    }

    fun updateCameraPositionStateForCompose(cameraPositionState: CameraPositionState) {
        // The state is stored before onMapMoved, so the move handling and updateDisplayPorts read
        // this camera.
        _map2UiState.cameraPositionState = cameraPositionState
        onMapMoved(cameraPositionState)
    }

    fun updateDeviceFilterType(deviceFilterType: DeviceFilterType) {
        // The choice is only persisted. The filter state and the drawn ports stay as they are
        // until updatePortFilterAndAllPortType runs.
        mapSettingRepository.deviceFilterType = deviceFilterType
    }

    fun updateEndPort(endPort: Port?) {
        // Setting or clearing the end port changes the map state, so the ports are recomputed for
        // the new filter.
        _map2UiState.endPort = endPort
        refreshMapState()
        updateDisplayPorts()
    }

    fun updateLocationFlow() {
        // Each call launches another collection with no handle kept. Every non-null location
        // replaces currentLocation, and upstream errors are logged and end that collection.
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

    fun updatePinPlaceWithNearbyPort(searchPlace: SearchPlace?, isFromSearch: Boolean = false, isClicked: Boolean = false) {
        // Any selected pin is cleared and the sheet marked loading before anything else. With a
        // null place, the sheet is hidden only if no always-visible sheet is recorded.
        updateSelectedPort(null)
        updateSelectedPortLessDevice(null)
        _nearByPortBottomSheetPageUiState.isLoading = true
        _googleMapUiState.searchPlace = searchPlace
        if (searchPlace == null) {
            bottomSheetHandler.hideIfPossible(viewModelScope)
            return
        } else {
            // The ports near the place, then the sheet and the camera; loading ends either way.
            viewModelScope.launch { Map2ViewModelNearbyPortUpdate(searchPlace, isClicked, this@Map2ViewModel, isFromSearch)(this) }
        }
    }

    fun updatePortFilter(
        portFilterType: PortFilterType,
        deviceFilterType: DeviceFilterType
    ) {
        // Only the filter state is set here. Port types and the display are recomputed by
        // updatePortFilterAndAllPortType.
        _portFilterUiState.filterType = portFilterType
        _portFilterUiState.deviceFilterType = deviceFilterType
    }

    fun updatePortFilterAndAllPortType(portFilterType: PortFilterType, deviceFilterType: DeviceFilterType) {
        updatePortFilter(portFilterType, deviceFilterType)
        updateAllPortType()
    }

    fun updatePortIdFromDeepLink(portIdFromDeepLink: String?) {
        // The map reads this id later in getPortByDocumentId and locationRead. Setting it stops
        // locationRead from recentering on the user.
        _map2UiState.portIdFromDeepLink = portIdFromDeepLink
    }

    fun updateSelectedPort(port: Port?) {
        // When no display list exists, the method returns before anything else, so even
        // selectedPort stays unchanged.
        val currentPorts: MutableList<Port> = map2UiState.displayPorts?.filterNot {
            it.portId == port?.portId || it.portId == map2UiState.selectedPort?.portId
        }?.toMutableList() ?: return
        // The previously selected port goes back to the list and the new one is appended last.
        // Example: display [A, B, C] with B selected, select C: filter gives [A], add B gives [A,
        // B], add C gives [A, B, C].
        map2UiState.selectedPort?.let { currentPorts.add(it) }
        _map2UiState.selectedPort = port
        if (port != null) {
            currentPorts.add(port)
            viewModelScope.launch {
                // A non-null selection moves the camera to the port. The port must have a location
                // because of the !!.
                _googleMapEffect.emit(GoogleMapEffect.AnimateCameraPosition(port.location!!.toGoogleMapLatLng()))
            }
        }
        _map2UiState.displayPorts = currentPorts
    }


    fun updateSelectedPortLessDevice(selectedDevice: Device?) {
        // This works like updateSelectedPort but matches devices by serial number. A missing list
        // returns before selectedPortLessDevice is changed.
        val displayPortedDevices = map2UiState.displayPortLessDevices ?: return
        val currentSelectedPortLessDevice = map2UiState.selectedPortLessDevice

        // 기존 선택된 포트 없는 기기 삭제
        val displayPortedDevicesWithoutSelectDevice: MutableList<Device> =
            displayPortedDevices.filterNot {
                it.serialNumber == currentSelectedPortLessDevice?.serialNumber
            }.filterNot {
                it.serialNumber == selectedDevice?.serialNumber
            }.toMutableList()

        // The previously selected device is added back and the new one is appended last, so each
        // device appears once in the list.
        currentSelectedPortLessDevice?.let {
            displayPortedDevicesWithoutSelectDevice.add(it)
        }
        _map2UiState.selectedPortLessDevice = selectedDevice
        selectedDevice?.let {
            displayPortedDevicesWithoutSelectDevice.add(selectedDevice)
            viewModelScope.launch {
                // The camera moves to the newly selected device, which must have a location.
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
        // Only the flag is written. The screen reads it to decide whether to show the permission
        // dialog.
        _map2UiState.shouldShowLocationPermissionDialog = shouldShow
    }

    fun updateShouldShowProceedJustBeforeRideConfirmation(proceedJustBeforeRide: ProceedJustBeforeRide?) {
        // A non-null value asks the screen to confirm before the pre-ride step, and null clears
        // the request.
        _map2UiState.shouldShowProceedJustBeforeRideConfirmation = proceedJustBeforeRide
    }

    internal fun List<Port>.updateAllPortType(): List<Port> {
        // The explicit start port wins. Without one, the port in this list whose id matches the
        // riding device's reserved port is used.
        val startPort = map2UiState.startPort
        val deviceRidingDeviceReservedPort = map2UiState.ridingDevice?.reservedPortId.let { portId ->
            firstOrNull { it.portId == portId }
        }
        val computedStartPort = startPort ?: deviceRidingDeviceReservedPort
        val deviceFilterType = _portFilterUiState.deviceFilterType
        // setPortType updates each port in place, and the same list is returned. Inputs are the
        // start and end ports, the start and riding devices, the device filter, and the map
        // state's shouldOneHourAfterCurrent.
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

    // A suspending wrapper around the BLE instruction dialog: show() returns only once the
    // dialog's general button has called notifyClosed. Nothing here sets _isClosed back to false,
    // so after the first close, later calls return right after showing.
    inner class BLESmartScanDialogPresenter {
        internal val _isClosed = MutableStateFlow(false)

        fun notifyClosed() {
            _isClosed.value = true
        }

        suspend fun show(): Boolean {
            dialogPresenter.showBLEInstruction()
            // first suspends until the state flow holds true, and returns at once if it already
            // does.
            return _isClosed.first { it }
        }
    }

    // Sheets are shown by emitting their type and hidden by emitting null. The history records
    // what is open, so resume and once-only logic can check it. The screen reports closures
    // through onHideBottomSheet.
    inner class BottomSheetHandler {
        // Emitting null hides the bottom sheet.
        internal val _effect = MutableSharedFlow<BottomSheetType?>()
        internal val effect = _effect.asSharedFlow()
        internal val history = BottomSheetHistory()
        internal var hideDeviceSearchBottomSheetJob: Job? = null

        init {
            // This init runs when the bottomSheetHandler property is assigned, after the view
            // model's own init. It first tries to resume a reservation sheet and then starts the
            // job that maps map-state changes to sheets.
            viewModelScope.launch {
                tryResumeReservationBottomSheet()
            }
            // From then on each change of the map's state shows the sheet that state asks for.
            viewModelScope.launch(block = BottomSheetSnapshotJob(this@Map2ViewModel, this))
        }

        suspend fun show(type: BottomSheetType) {
            // With no buffer, the emit waits for the screen to take the type. Only then is the
            // type added to history and passed to the reservation sheet state.
            _effect.emit(type)
            history.add(type)
            _reservationBottomSheetUiState.updateBy(bottomSheetType = type)
            Timber.d("show. (type: $type), (history: $history)")
        }

        fun show(scope: CoroutineScope, type: BottomSheetType) {
            scope.launch {
                show(type)
            }
        }

        suspend fun showIfNotShownBefore(type: BottomSheetType): Boolean {
            // The check is by type through containsTypeOf, so a sheet already in the history is
            // not shown again until it is removed or the history is cleared.
            if (!history.containsTypeOf(type)) {
                show(type)
                return true
            }
            return false
        }

        suspend fun hide() {
            // Hiding does not touch the history. Entries are removed only when the screen reports
            // the closure through onHideBottomSheet.
            _effect.emit(null)
            Timber.d("hide.")
        }

        fun hide(scope: CoroutineScope) {
            scope.launch {
                hide()
            }
        }

        internal fun onHideDeviceSearchBottomSheet(type: BottomSheetType) {
            // Only device-search sheets clear the map's search state. A new closure cancels the
            // previous clear job.
            if (type !is BottomSheetType.DeviceSearch) return
            hideDeviceSearchBottomSheetJob?.cancel()
            hideDeviceSearchBottomSheetJob = viewModelScope.launch {
                _googleMapUiState.clearDeviceSearchState()
            }
        }

        fun onHideBottomSheet(type: BottomSheetType) {
            onHideDeviceSearchBottomSheet(type)
            // Membership is checked before removal. A sheet that was never in the history does not
            // trigger the reservation resume below.
            val wasContained = history.containsTypeOf(type)
            history.remove(type)
            Timber.d("onHideBottomSheet. \"$type\" ${if (wasContained) "" else "not "}removed. $history")

            // With no sheet of that type left in the history, both the selected port and the
            // selected port-less device are cleared from the map.
            if (!history.containsTypeOf(BottomSheetType.JaltaRex)) {
                this@Map2ViewModel.updateSelectedPort(null)
                updateSelectedPortLessDevice(null)
            }

            // While a return port is being chosen, closing a sheet does not bring the reservation
            // sheet back.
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
            // The log and the check read hasAlwaysVisibleBottomSheet at different moments, so the
            // history may change between them.
            Timber.d("hideIfPossible. $history, ${!history.hasAlwaysVisibleBottomSheet} ")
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

        internal suspend fun tryResumeReservationBottomSheet() {
            // The ongoing sheet has priority over the cancelled one, and each is shown at most
            // once per history.
            Timber.d("tryResumeReservationBottomSheet.  %s, %s, %s", "MapState: ${_map2UiState.mapState}", "canShowReservationOngoing: $canShowReservationOngoing", "canShowReservationCancelled: $canShowReservationCancelled")

            if (canShowReservationOngoing) {
                showIfNotShownBefore(BottomSheetType.Reservation.Ongoing)
            } else if (canShowReservationCancelled) {
                showIfNotShownBefore(BottomSheetType.Reservation.Cancelled)
            }
        }

        fun onRideReserveCancelledDialogCloseClick() {
            // After a cancellation, any device-search sheets are forgotten and the map's search
            // state is cleared before the cancelled sheet or the search-cancelled sheet is chosen.
            if (history.containsTypeOf(BottomSheetType.DeviceSearch.Description)
                || history.containsTypeOf(BottomSheetType.DeviceSearch.NotFound)
            ) {
                history.clear()
                _googleMapUiState.clearDeviceSearchState()
            }

            // The reservation-cancelled sheet wins when both sheets are allowed, and at most one
            // of them is shown.
            if (canShowReservationCancelled) {
                show(viewModelScope, BottomSheetType.Reservation.Cancelled)
            } else if (canShowDeviceSearchCancelled) {
                show(viewModelScope, BottomSheetType.DeviceSearch.Cancelled)
            }
        }

        internal val canShowDeviceSearchCancelled: Boolean
            get() = _googleMapUiState.isDeviceSearchInProgress && _googleMapUiState.isAccuracyRadiusEnable
                    && !history.containsTypeOf(BottomSheetType.DeviceSearch.Cancelled)
                    && _map2UiState.mapState == MapState.BeforeRideStartRidePopup

        internal val canShowReservationCancelled: Boolean
            get() = !_googleMapUiState.isDeviceSearchInProgress
                    && !history.containsTypeOf(BottomSheetType.Reservation.Cancelled)
                    && _map2UiState.mapState == MapState.BeforeRideStartRidePopup

        internal val canShowReservationOngoing: Boolean
            get() = !_googleMapUiState.isDeviceSearchInProgress
                    && _map2UiState.mapState == MapState.Reserving

        internal val canShowCurrentPort: Boolean
            get() = _currentPortUiState.returnPort.portId.isNotEmpty()
                    && _map2UiState.mapState.isBeforeRideSelectDestination
    }

    // Dialogs pass through one slot. A suspending caller can wait for the button or dismiss event
    // that ends its dialog through eventFlow, which has no replay, so an event sent while nobody
    // waits is lost.
    inner class DialogPresenter {
        internal val eventFlow = MutableSharedFlow<DialogEvent>()
        internal fun show(dialogUiState: LuupDialogUiState) {
            // Replacing a visible dialog first sends OnOverwritten to whoever waits on the old
            // one, and logs an exception that holds both dialogs before the new one is stored.
            if (_dialogUiState != null) {
                notifyEvent(DialogEvent.OnOverwritten)
                Timber.e(
                    Map2DialogOverwrittenException(
                        previousDialog = _dialogUiState,
                        newDialog = dialogUiState
                    )
                )
            }
            _dialogUiState = dialogUiState
        }

        internal suspend fun showAndWaitForEvent(dialogUiState: LuupDialogUiState): DialogEvent {
            show(dialogUiState)
            // Subscription starts only after show() has stored the dialog, so the waiter receives
            // the next event sent after that, including OnOverwritten when a later dialog replaces
            // this one.
            return eventFlow.first()
        }

        fun notifyEvent(event: DialogEvent) {
            // Each event is emitted in its own coroutine, so the caller does not block on waiters.
            // DialogActionHandler can then dismiss the dialog right after notifying.
            viewModelScope.launch { eventFlow.emit(event) }
        }

        fun showGeneralError(throwable: Throwable) {
            show(GeneralErrorDialogUiState.of(throwable))
        }

        fun showDeviceNotFound(portId: String?, errorReason: DeviceSearchResult.ErrorReason) {
            // The not-found event is logged with the port id and reason right after the dialog is
            // set.
            show(DeviceNotFoundDialogUiState())
            eventManager.submitImpNotFoundVehicleEvent(portId, errorReason)
        }

        /**
         * The defaults read the selections at call time. BatteryCheckDialogUiState keeps them, so
         * the primary button can continue with the same device and ports.
         */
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


        suspend fun showLaunchMessage(launchMessage: LaunchMessage) {
            val event = showAndWaitForEvent(LaunchMessageDialogUiState.of(launchMessage))
            // An overwritten dialog is neither logged nor marked as read
            if (event is DialogEvent.OnOverwritten) return
            // The primary button maps to PRIMARY, and the general button or a dismiss maps to
            // GENERAL. A secondary tap maps to null: nothing is logged, but the message is still
            // saved as read.
            val action = when (event) {
                is DialogEvent.OnPrimaryButtonClicked -> LaunchPopupActionEvent.Action.PRIMARY
                is DialogEvent.OnGeneralButtonClicked,
                is DialogEvent.OnDismissRequested -> LaunchPopupActionEvent.Action.GENERAL
                DialogEvent.OnOverwritten,
                is DialogEvent.OnSecondaryButtonClicked -> null
            }
            action?.let { eventManager.submitLaunchPopupActionEvent(launchMessage, it) }

            saveLaunchMessageReadLogUseCase.invoke(launchMessage)
        }

        fun showLockBike() {
            // Nothing is shown unless the riding device and its type are known. The dialog text
            // depends on the device category.
            val device = _map2UiState.ridingDevice ?: return
            device.deviceType?.let {
                show(LockBikeDialogUiState.of(deviceCategory = it.deviceCategory))
            }
        }

        fun showNoInternetConnection() {
            show(NoInternetConnectionDialogUiState())
        }

        fun showOutOfOperatingHours() {
            show(OutOfOperatingHoursDialogUiState())
        }

        fun showParkOutsidePort() {
            // A null or blank end-port name falls back to the common no-port-info string. The
            // distant-port impression is logged after the dialog is set.
            val portName = map2UiState.endPort?.name.orEmpty().ifBlank { resourceProvider.getString(R.string.common_no_port_info) }
            show(ParkOutsidePortDialogUiState.of(portName))
            eventManager.submitImpPortDistantAlertEvent()
        }

        fun showReadDeviceError(throwable: Throwable) {
            show(ReadDeviceErrorDialogUiState.of(throwable))
        }

        fun showRideReserveCancelRequest() {
            show(RideReserveCancelRequestDialogUiState())
        }

        fun showRideReserveCancelled() {
            show(RideReserveCancelledDialogUiState())
        }

        fun showSelectedPortConfirmation(url: String?) {
            // The confirmation names the selected port, or an empty name when no port is selected.
            show(SelectedPortConfirmationDialogUiState.of(url, map2UiState.selectedPort?.name.orEmpty()))
        }

        fun showUnLockBike() {
            show(UnLockBikeDialogUiState())
        }
    }

    inner class DeviceSearchHandler {
        /**
         * Everything needed after a device is found is refreshed in order: support sheet, event,
         * search sheet, map state, and finally the description sheet.
         */
        internal suspend fun onActualDeviceFound(foundResult: DeviceSearchResult) {
            // The reservation sheet gets the IoT location first because eventParameters reads
            // from that state for the search event.
            _reservationSupportBottomSheetUiState.updateBy(
                iotLocation = foundResult.iotLocation
            )
            eventManager.submitSearchVehicleEvent(_reservationSupportBottomSheetUiState.eventParameters)
            _deviceSearchBottomSheetUiState.updateBy(
                port = _map2UiState.startPort,
                device = _map2UiState.startDevice,
                userLocation = _map2UiState.currentLocation,
                deviceSearchResult = foundResult,
                ride = _map2UiState.ridingRide
            )
            _googleMapUiState.updateBy(
                userLocation = _map2UiState.currentLocation,
                iotLocation = foundResult.iotLocation,
                device = _map2UiState.startDevice,
                deviceSearchState = BottomSheetType.DeviceSearch.Description,
            )
            bottomSheetHandler.show(BottomSheetType.DeviceSearch.Description)
        }

        internal fun onActualDeviceNotFound(foundResult: DeviceSearchResult) {
            // A result without a reason uses ErrorReason.default() for both the dialog and the
            // analytics event.
            dialogPresenter.showDeviceNotFound(
                portId = _map2UiState.startPort?.portId,
                errorReason = foundResult.errorReason ?: DeviceSearchResult.ErrorReason.default()
            )
        }

        fun clearDeviceSearchStatusAndCloseBottomSheet() {
            // The map's search state is cleared synchronously and the sheet is hidden in a
            // launched coroutine.
            _googleMapUiState.clearDeviceSearchState()
            bottomSheetHandler.hide(viewModelScope)
        }

        fun onDeviceNotFoundButtonClick() {
            // The map state is switched to the not-found search state before the matching sheet is
            // emitted.
            _googleMapUiState.updateBy(deviceSearchState = BottomSheetType.DeviceSearch.NotFound)
            bottomSheetHandler.show(viewModelScope, BottomSheetType.DeviceSearch.NotFound)
        }

        fun onCloseButtonClick() {
            clearDeviceSearchStatusAndCloseBottomSheet()
        }

        fun onDeviceSearchNextButtonClick() {
            // The next step depends on whether the search sheet still shows a reservation:
            // reserved goes to the Reserved sheet, anything else to Cancelled.
            val newBottomSheetType = if (_deviceSearchBottomSheetUiState.isReserved()) {
                BottomSheetType.DeviceSearch.Reserved
            } else {
                BottomSheetType.DeviceSearch.Cancelled
            }
            _googleMapUiState.updateBy(deviceSearchState = newBottomSheetType)
            bottomSheetHandler.show(viewModelScope, newBottomSheetType)
        }

        fun onDeviceSearchClick() {
            // The search itself is done by the package-level onDeviceSearchClick with this view
            // model.
            viewModelScope.launch { onDeviceSearchClick(this@Map2ViewModel) }
        }
    }

    // Every button handler ends by clearing the dialog slot. Events are sent through notifyEvent
    // before that, and their coroutines deliver them to any waiting showAndWaitForEvent.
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
                    // The general button on the no-internet dialog only records a navigation
                    // request. The screen acts on navigationTrigger and clears it with
                    // resetNavigationTrigger.
                    _navigationTrigger.value = purposeType to LuupDialogButtonAction.GeneralButtonTap
                }
                is LuupDialogPurposeType.Map2.RideReserveCancelled -> {
                    bottomSheetHandler.onRideReserveCancelledDialogCloseClick()
                }
                is LuupDialogPurposeType.GeneralError -> {
                    // A general error caused by JaltaRexDeivceListException also hides the current
                    // bottom sheet.
                    if (purposeType.throwable is JaltaRexDeivceListException) hideBottomSheet()
                }
                is LuupDialogPurposeType.Map2.BLEInstruction -> {
                    // Closing the BLE instruction dialog releases the suspended
                    // BLESmartScanDialogPresenter.show().
                    bleSmartScanDialogPresenter.notifyClosed()
                }
                is LuupDialogPurposeType.Map2.DeviceNotFound -> {
                    eventManager.submitTapCloseOnNotFoundEvent()
                }
                else -> {}
            }
            dismissDialog()
        }

        fun resetNavigationTrigger() { _navigationTrigger.value = null }

        /**
         * The trigger holds the dialog purpose and the tapped button until resetNavigationTrigger
         * sets it back to null.
         */
        internal val _navigationTrigger = MutableStateFlow<Pair<LuupDialogPurposeType, LuupDialogButtonAction>?>(null)
        val navigationTrigger = _navigationTrigger.asStateFlow()

        fun onPrimaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            when (purposeType) {
                is LuupDialogPurposeType.Map2.RideReserveCancelRequest -> {
                    // The reservation is cancelled through ReservationManager, which dismisses the
                    // dialog itself before cancelling.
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
                    _map2UiState.ridingDevice?.deviceType?.let {
                        eventManager.submitTapUnlockEvent(
                            isFromDialog = true,
                            if (it.isKickboard) EventDeviceType.KICKBOARD else EventDeviceType.CYCLE
                        )
                    }
                    unlockBike()
                }
                is LuupDialogPurposeType.Map2.ParkOutsidePort -> {
                    // Accepting the park-outside prompt switches the map to choosing the current
                    // port as the return port.
                    _map2UiState.mapState = MapState.RideEndSelectCurrentPort
                    eventManager.submitTapPortDistantAlertEvent()
                }
                is LuupDialogPurposeType.Map2.SelectedPortConfirmation -> {
                    // Both confirmation dialogs change the destination to the selected port, and
                    // nothing happens when no port is selected. Only the distant-port confirmation
                    // logs an event.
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
                    // The ids are logged before resetStartEndPort clears them, with null ids
                    // becoming empty strings.
                    eventManager.submitReleasePortSettingEvent(
                        startPortId = map2UiState.startPort?.portId,
                        endPortId = map2UiState.endPort?.portId,
                        deviceId = map2UiState.startDevice?.documentId
                    )
                    resetStartEndPort()
                    _map2UiState.setBeforeRideCurrentPortPartialHeightToInitial()
                    // The remaining work runs through the package-level onPrimaryButtonClick with
                    // this view model, after the selections are reset.
                    viewModelScope.launch { onPrimaryButtonClick(this@Map2ViewModel) }
                }
                is LuupDialogPurposeType.Map2.LaunchMessage,
                is LuupDialogPurposeType.Map2.RideStartMessage -> {
                    // Launch and ride-start messages both record the navigation and release the
                    // waiting showLaunchMessage with the checkbox state.
                    _navigationTrigger.value = purposeType to LuupDialogButtonAction.PrimaryButtonTap
                    dialogPresenter.notifyEvent(DialogEvent.OnPrimaryButtonClicked(isChecked))
                }
                is LuupDialogPurposeType.Map2.BatteryCheck -> {
                    // The device and ports kept in the battery dialog's purpose are used, not the
                    // current selection.
                    decideRideActionBasedOnQRCodeScanStatus(purposeType.startDevice, purposeType.startPort, purposeType.endPort)
                }
                is LuupDialogPurposeType.Map2.NoInternetConnection -> {
                    // The dialog is cleared before prepare retries the loading, so a new failure
                    // can show the no-internet dialog again without an overwrite warning.
                    dismissDialog()
                    prepare()
                }
                is LuupDialogPurposeType.Map2.DeviceNotFound -> {
                    eventManager.submitTapCancelOnNotFoundEvent()
                    // Cancelling from the not-found dialog logs the cancel tap and then cancels
                    // the reservation.
                    reservationManager.rideReserveCancel()
                }
                else -> {}
            }
            dismissDialog()
        }

        fun onSecondaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            if (purposeType is LuupDialogPurposeType.Map2.ReadDeviceError) {
                // Only the read-device error turns the secondary button into a navigation request.
                // For every purpose the dialog is dismissed.
                _navigationTrigger.value = purposeType to LuupDialogButtonAction.SecondaryButtonTap
            }
            dismissDialog()
        }
    }




    // Each method builds one analytics event from its arguments and the current UI state and
    // passes it to logService. Those that call updateRideInfoForEventLog refresh the ride id and
    // reserving flag in logService before logging.
    inner class EventManager {

        fun submitBluetoothLogPermissionEvent(isGranted: Boolean) {
            val event = BluetoothPermissionDialogEvent(isGranted)
            logService.logEvent(event)
        }

        fun submitBluetoothStatusEvent() {
            // The Bluetooth enabled flag is null when no adapter is available.
            val event = BluetoothStatusEvent(
                hasBLEPermission = permissionChecker.hasBLEPermission(),
                isBluetoothEnabled = bluetoothProvider.adapter?.isEnabled
            )
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitChangePortFilterEvent(portFilterType: PortFilterType) {
            val event = ChangePortFilterEvent(portFilterType)
            logService.logEvent(event)
        }

        fun submitCompleteRideReservationEvent() {
            val event = CompleteRideReservationEvent(
                hasBLEPermission = permissionChecker.hasBLEPermission(),
                userLatitude = _map2UiState.currentLocation?.latitude,
                userLongitude = _map2UiState.currentLocation?.longitude,
                rideId = _map2UiState.ridingRide?.documentId
            )
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitDidChangeReservationSheetStateEvent() {
            // The sheet-state event is always sent as expanded.
            val event = DidChangeReservationSheetStateEvent(isExpand = true)
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitDidSelectStartAndEndPortEvent() {
            logService.logEvent(DidSelectStartAndEndPortEvent())
        }

        fun submitDropTemporaryPinEvent(coordinate: LuupLocation) {
            val event = DropTemporaryPinEvent(coordinate)
            logService.logEvent(event)
        }

        fun submitImpBleSuccessSheetEvent(userLocation: LuupLocationBase?) {
            val event = ImpBleSuccessSheetEvent(userLocation)
            logService.logEvent(event)
        }

        fun submitImpNotFoundVehicleEvent(portId: String?, errorReason: DeviceSearchResult.ErrorReason) {
            // The event takes the error reason first and the port id second, the reverse of this
            // method's parameters.
            val event = ImpNotFoundVehicleEvent(errorReason, portId)
            logService.logEvent(event)
        }

        fun submitImpPortDistantAlertEvent() {
            logService.logEvent(ImpPortDistantAlertEvent(map2UiState.user?.currentRideId))
        }

        fun submitLaunchPopupActionEvent(launchMessage: LaunchMessage, action: LaunchPopupActionEvent.Action) {
            val event = LaunchPopupActionEvent(action, launchMessage.id)
            logService.logEvent(event)
        }

        fun submitMapAutoMovesToCurrentlocationEvent(location: LuupLocation?) {
            logService.logEvent(MapAutoMovesToCurrentlocationEvent(location?.latitude, location?.longitude))
        }

        fun submitMoveMapInDestinationSelectModeEvent(zoomLevel: Float?, location: LuupLocation?) {
            // Any state other than start-device selection is reported as an arrival choice.
            val selectType = if (map2UiState.mapState == MapState.BeforeRideSelectStartDevice) {
                PortSelectType.DEPARTURE
            } else {
                PortSelectType.ARRIVAL
            }
            val event = MoveMapInDestinationSelectModeEvent(zoomLevel, location, selectType)
            logService.logEvent(event)
        }

        fun submitOpenDestinationSelectViewEvent(zoomLevel: Float?, location: LuupLocation?, portSelectType: PortSelectType) {
            val event = OpenDestinationSelectViewEvent(zoomLevel, location, portSelectType)
            logService.logEvent(event)
        }

        fun submitOpenTopMapEvent() {
            logService.logEvent(OpenTopMapEvent())
        }

        fun submitOpenTopMapWithLocationEvent(location: LuupLocation, locationString: String?) {
            // Only the fine and coarse permission strings map to an accuracy. Any other value,
            // including null, sends no event.
            val accuracy = when (locationString) {
                Manifest.permission.ACCESS_FINE_LOCATION -> OpenTopMapWithLocationEvent.Accuracy.FINE_LOCATION
                Manifest.permission.ACCESS_COARSE_LOCATION -> OpenTopMapWithLocationEvent.Accuracy.COARSE_LOCATION
                else -> null
            } ?: return
            val event = OpenTopMapWithLocationEvent(location, accuracy)
            logService.logEvent(event)
        }

        fun submitQrReadEvent(
            startDevice: Device,
            startPort: Port?,
            ridingRide: Ride?,
            userLocation: LuupLocationBase?,
            isQrCodeScanned: Boolean,
        ) {
            val event = QrReadEvent(
                isQrCodeScanned = isQrCodeScanned,
                deviceId = startDevice.documentId,
                startPortId = startPort?.portId,
                isKickboard = startDevice.deviceType?.isKickboard ?: false,
                userLatitude = userLocation?.latitude,
                userLongitude = userLocation?.longitude,
                rideId = ridingRide?.documentId,
            )
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitReleasePortSettingEvent(startPortId: String?, endPortId: String?, deviceId: String?) {
            // Missing ids are sent as empty strings.
            logService.logEvent(ReleasePortSettingEvent(startPortId.orEmpty(), endPortId.orEmpty(), deviceId.orEmpty()))
        }

        fun submitRideDeviceDecidedEvent(isOnBleSuccessSheet: Boolean) {
            // The decision method is always BLE here, and the flag says whether the choice was
            // made on the BLE success sheet.
            val event = RideDeviceDecidedEvent(DecideMethod.BLE, isOnBleSuccessSheet)
            logService.logEvent(event)
        }

        fun submitScreenEvent(screen: ScreenViewEvent.Screen) {
            logService.logEvent(ScreenViewEvent(screen))
        }

        fun submitSearchVehicleEvent(params: ReservationSupportBottomSheetEventParameters) {
            val event = SearchVehicleEvent(
                deviceId = params.deviceId,
                portId = params.portId,
                userLocation = params.userLocation,
                foundDeviceLocation = params.foundDeviceLocation,
            )
            // Ride info comes from the sheet parameters rather than the UI state, so the event
            // matches what the sheet showed.
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(event)
        }

        fun submitSelectReturnPortEvent(destinationPort: Port?, portSelectType: PortSelectType?) {
            // The logged filter is the persisted repository value, not the filter currently in
            // _portFilterUiState.
            val event = SelectReturnPortEvent(destinationPort?.portId, portSelectType, mapSettingRepository.portFilterType)
            logService.logEvent(event)
        }

        fun submitShowDialogLockErrorEvent(buttonType: ShowDialogLockErrorEvent.ButtonType) {
            val event = ShowDialogLockErrorEvent(buttonType)
            logService.logEvent(event)
        }

        fun submitStartRideFlowEvent() {
            val eventParams: ReservationBottomSheetEventParameters = _reservationBottomSheetUiState.eventParameters
            eventParams.isReserved
            val event = StartRideFlowEvent(
                hasBLEPermission = permissionChecker.hasBLEPermission(),
                rideId = eventParams.rideId
            )
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitTapBannerEvent(bannerMessage: BannerMessage, order: Int) {
            val event = TapMapBannerEvent(bannerMessage, order)
            logService.logEvent(event)
        }

        fun submitTapCancelOnNotFoundEvent() {
            logService.logEvent(TapCancelOnNotFoundEvent())
        }

        fun submitTapCityPinEvent(cityId: String) {
            val event = TapCityPinEvent(cityId)
            logService.logEvent(event)
        }

        fun submitTapCloseOnNotFoundEvent() {
            logService.logEvent(TapCloseOnNotFoundEvent())
        }


        fun submitTapCurrentLocationEvent(userLocation: LuupLocationBase?) {
            TapCurrentLocationEvent(
                latitude = userLocation?.latitude,
                longitude = userLocation?.longitude
            ).also(logService::logEvent)
        }

        fun submitTapDeleteBleSuccessSheetEvent() {
            TapDeleteBleSuccessSheetEvent().also(logService::logEvent)
        }

        fun submitTapDeviceButtonEvent(device: Device, portSelectType: PortSelectType?) {
            // The third and fifth constructor arguments are always null here. The fleet type is
            // null when the device has no type.
            TapDeviceButtonEvent(
                device,
                portSelectType,
                null,
                device.deviceType?.let {
                    if (it.isKickboard) {
                        TapDeviceButtonEvent.FleetType.KICKBOARD
                    } else {
                        TapDeviceButtonEvent.FleetType.CYCLE
                    }
                },
                null,
            ).also(logService::logEvent)
        }

        fun submitTapDeviceFilterEvent(deviceFilterState: DeviceFilterState?) {
            deviceFilterState ?: return

            // The checks run in order: an active filter logs turn-on-all, otherwise the kickboard
            // or cycle turn-off event. A null state, or one matching none of these, logs nothing.
            when {
                deviceFilterState.isActive -> TapDeviceFilterTurnOnAllEvent(
                    mapSettingRepository.portFilterType
                )

                deviceFilterState.isKickboard() -> TapDeviceFilterTurnOffKickboardEvent(
                    mapSettingRepository.portFilterType
                )

                deviceFilterState.isCycle() -> TapDeviceFilterTurnOffCycleEvent(
                    mapSettingRepository.portFilterType
                )

                else -> null
            }?.also(logService::logEvent)
        }

        fun submitTapEndRideWithReportEvent(eventDeviceType: EventDeviceType) {
            TapEndRideWithReportEvent(eventDeviceType).also(logService::logEvent)
        }

        fun submitTapLockEvent(isFromDialog: Boolean, eventDeviceType: EventDeviceType) {
            TapLockEvent(
                isFromDialog = isFromDialog,
                deviceType = eventDeviceType,
            ).also(logService::logEvent)
        }

        fun submitTapPortDistantAlertEvent() {
            TapPortDistantAlertEvent(rideId = map2UiState.user?.currentRideId).also(
                logService::logEvent
            )
        }

        fun submitTapPortDistantConfirmEvent() {
            TapPortDistantConfirmEvent(rideId = map2UiState.user?.currentRideId).also(
                logService::logEvent
            )
        }

        fun submitTapPortlessDevicePinEvent() {
            TapPortlessDevicePinEvent(
                currentLocation = _map2UiState.currentLocation,
                deviceId = _map2UiState.selectedPortLessDevice?.documentId,
                serialNumber = _map2UiState.selectedPortLessDevice?.serialNumber,
            ).also(logService::logEvent)
        }

        fun submitTapQrcodeScanStartEvent() {
            // A QR scan started from the plain map is logged as a plain start. In any other state
            // it counts as a start with an end port.
            if (_map2UiState.mapState == MapState.BeforeRide) {
                TapQrcodeScanStartEvent()
            } else {
                TapQrcodeScanStartWithEndPortEvent()
            }.also(logService::logEvent)
        }

        fun submitTapReserveAgainEvent() {
            val event = TapReserveAgainEvent()
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitTapSharePortLinkEvent() {
            TapSharePortLinkEvent().also(logService::logEvent)
        }

        fun submitTapTemporaryPinEvent(coordinate: LuupLocation) {
            TapTemporaryPinEvent(coordinate).also(logService::logEvent)
        }

        fun submitTapUnlockEvent(isFromDialog: Boolean, eventDeviceType: EventDeviceType) {
            TapUnlockEvent(isFromDialog, eventDeviceType).also(logService::logEvent)
        }

        fun updateRideInfoForEventLog() {
            // Both values are null when no ride is loaded.
            logService.updateRideInfo(
                rideId = _map2UiState.ridingRide?.documentId,
                isReserving = _map2UiState.ridingRide?.isReserving
            )
        }
    }

    // Screen-level effects are emitted on a flow without replay, and null is sent to reset. The
    // overloads that take a scope launch the emit so the caller does not suspend.
    inner class Map2EffectHandler {
        internal val _effect = MutableSharedFlow<Map2Effect?>()
        val effect = _effect.asSharedFlow()

        suspend fun reset() {
            _effect.emit(null)
        }

        suspend fun update(effect: Map2Effect) {
            _effect.emit(effect)
        }

        fun reset(scope: CoroutineScope) {
            scope.launch {
                reset()
            }
        }

        fun update(scope: CoroutineScope, effect: Map2Effect) {
            scope.launch {
                update(effect)
            }
        }
    }



    // true means the caller should stop because a dialog or redirect has already been issued.
    // false means the next step of the end-ride flow may run.
    internal data class FuncResult(val isCompleted: Boolean)

    // The object is a single shared state for the process. While it reports running,
    // optimizeAllPorts ignores new port lists.
    object PortTypeUpdateState {
        private const val TIMEOUT_DURATION = 3000L
        internal var job: Job? = null
        internal var mIsRunning = false

        fun finish() {
            mIsRunning = false
        }

        fun isRunning(): Boolean = mIsRunning

        /**
         * The flag is set and the update action runs synchronously. A Default-dispatcher coroutine
         * then waits for newJob for at most TIMEOUT_DURATION (3000) ms and clears the flag whether
         * or not the job finished.
         */
        fun start(scope: CoroutineScope, newJob: Job, updateAllPortsAction: () -> Unit) {
            mIsRunning = true
            updateAllPortsAction()
            job = scope.launch(Dispatchers.Default) {
                // Waits for the port update job, giving up after the timeout
                withTimeoutOrNull(TIMEOUT_DURATION) {
                    newJob.join()
                }
                finish()
            }
        }
    }

    // Groups the reservation flows: creation, cancellation, resuming the reservation sheet, and
    // the per-second countdown in ReservationTimer.
    inner class ReservationManager {
        val reservationTimer = ReservationTimer()

        fun rideReserveCreate(
            startDevice: Device? = _map2UiState.startDevice,
            startPort: Port? = _map2UiState.startPort,
            endPort: Port? = _map2UiState.endPort,
        ) {
            // The reservation is made with the location read after the dialog is dismissed inside
            // the coroutine.
            val rideReserveCreate = RideReserveCreateCallback(this@Map2ViewModel, startDevice, endPort, this)

            // The service state is notified synchronously, before the dialog is dismissed and
            // before the location is read.
            serviceStateHolder.onReservationCreated()

            viewModelScope.launch {
                dialogActionHandler.dismissDialog()
                RideReserveLocationReader(this@Map2ViewModel, rideReserveCreate).run()
            }
        }

        /**
         * The support sheet gets the current port, device, location and ride before it is shown.
         */
        fun onReservationSupportButtonClick() {
            _reservationSupportBottomSheetUiState.updateBy(
                port = _map2UiState.startPort,
                device = _map2UiState.startDevice,
                userLocation = _map2UiState.currentLocation,
                ride = _map2UiState.ridingRide,
            )
            bottomSheetHandler.show(viewModelScope, BottomSheetType.ReservationSupport)
        }

        fun rideReserveCancel() {
            viewModelScope.launch {
                dialogActionHandler.dismissDialog()
                // Steps run in order: cancel the reservation (which clears the ride, recomputes the
                // map state and moves the camera), then reload the user.
                cancelRideReservation()
                getUser()
            }
        }

        /**
         * The ongoing-reservation sheet is shown only when the map is in the plain state while the
         * ride is still reserving.
         */
        fun tryResumeBottomSheet() {
            viewModelScope.launch {
                if (
                    _map2UiState.mapState == MapState.BeforeRide && _map2UiState.ridingRide?.isReserving == true
                ) {
                    bottomSheetHandler.show(this, BottomSheetType.Reservation.Ongoing)
                }
            }
        }

        inner class ReservationTimer {
            fun updateReserveRemainTime() {
                viewModelScope.launch {
                    // The loop ends when the ride is gone, no longer reserving, or has no expiry.
                    // Each call starts a separate loop. Example: with the expiry 30 s ahead, the
                    // sheets count down once per second until expiresAt is no longer after now,
                    // and then expiry is handled.
                    while (true) {
                        val ride = _map2UiState.ridingRide ?: break
                        if (!ride.isReserving) break
                        val expiresAt = ride.expiresAt ?: break
                        if (!expiresAt.toDate().after(DateUtil.getExactTimeDate())) {
                            handleReservationExpiration()
                            break
                        }
                        updateRemainingTime(expiresAt)
                        delay(1000)
                    }
                }
            }

            internal suspend fun handleReservationExpiration() {
                // On expiry the ride is dropped and the sheets are emptied before the cancelled
                // dialog, the effect reset, the new map state and a replay of the camera handling.
                dialogActionHandler.dismissDialog()
                _map2UiState.ridingRide = null

                _reservationBottomSheetUiState.updateBy(ride = _map2UiState.ridingRide)
                _reservationSupportBottomSheetUiState.updateBy(ride = _map2UiState.ridingRide)
                _deviceSearchBottomSheetUiState.updateBy(ride = _map2UiState.ridingRide)

                dialogPresenter.showRideReserveCancelled()
                map2EffectHandler.reset()
                refreshMapState()
                updateCameraPositionState()
            }

            internal fun updateRemainingTime(expiresAt: Timestamp) {
                // The remaining seconds from now to expiresAt are pushed to the reservation and
                // device-search sheets.
                val exactTimeDate = DateUtil.getExactTimeDate()
                val expiresDate = expiresAt.toDate()
                val elapsedTimeBySecond =
                    DateUtil.calculateElapsedTimeBySecond(exactTimeDate, expiresDate)

                _reservationBottomSheetUiState.updateBy(expirationSeconds = elapsedTimeBySecond)
                _deviceSearchBottomSheetUiState.updateBy(expirationSeconds = elapsedTimeBySecond)
            }
        }

    }

    internal object SavedStateKey {
        /**
         * This constant holds the same string that isBusinessHours and setBusinessHours use as
         * their SavedStateHandle key.
         */
        const val IS_BUSINESS_HOURS = "is_business_hours"
    }
}
