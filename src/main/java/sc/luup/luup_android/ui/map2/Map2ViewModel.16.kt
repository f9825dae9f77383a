package sc.luup.luup_android.ui.map2

import android.Manifest
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.R
import sc.luup.luup_android.common.BluetoothProvider
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.Ride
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
import sc.luup.luup_android.core.entity.analytics.TapMapBannerEvent
import sc.luup.luup_android.core.entity.analytics.base.ScreenViewEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.BluetoothPermissionDialogEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.BluetoothStatusEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.DecideMethod
import sc.luup.luup_android.core.entity.analytics.bluetooth.ImpBleSuccessSheetEvent
import sc.luup.luup_android.core.entity.analytics.bluetooth.RideDeviceDecidedEvent
import sc.luup.luup_android.core.entity.analytics.reservation.CompleteRideReservationEvent
import sc.luup.luup_android.core.entity.analytics.reservation.DidChangeReservationSheetStateEvent
import sc.luup.luup_android.core.entity.analytics.reservation.StartRideFlowEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.SearchVehicleEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.dialog.ImpNotFoundVehicleEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.dialog.TapCancelOnNotFoundEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.dialog.TapCloseOnNotFoundEvent
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetEventParameters
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetEventParameters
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
import sc.luup.luup_android.usecase.SaveLaunchMessageReadLogUseCase

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val onBoardingService: OnBoardingService,
    private val resourceProvider: ResourceProvider,
    private val luupNotification: LuupNotification,
    private val cityRepository: CityRepository,
    private val auth: FirebaseAuth,
    private val bikeConnectService: BikeConnectService,
    private val bluetoothProvider: BluetoothProvider,
    private val luupNotificationService: LuupNotificationService,
    private val assetsRepository: AssetsRepository,
    private val rideRegisterProvider: RideRegisterProvider,
    private val bragiService: BragiService,
    private val saveLaunchMessageReadLogUseCase: SaveLaunchMessageReadLogUseCase,
    private val permissionChecker: PermissionChecker,
    private val locationProvider: LocationProvider,
    private val checkMapPermissionUseCase: CheckMapPermissionUseCase,
    private val mapSettingRepository: MapSettingRepository,
    private val deviceSearchService: DeviceSearchService,
    private val _map2UiState: MutableMap2UiState,
    private val _reservationBottomSheetUiState: MutableReservationBottomSheetUiState,
) : ViewModel() {

    /**
     * With no start port selected, the use case is still created, with an empty string as the
     * portal id.
     */
    suspend fun getBikeConnectServiceUseCase() = bikeConnectService.createBikeConnectServiceUseCase(
        portalId = _map2UiState.startPort?.plusPortalId ?: ""
    )

    /**
     * An inner class, so each dialog is built from the view model's current UI state rather than
     * from arguments.
     */
    inner class DialogPresenter {

        suspend fun showLaunchMessage(launchMessage: LaunchMessage) {
            // Suspends until the dialog reports an event, so the read log below is only saved
            // after the user has acted on the dialog.
            val event = showAndWaitForEvent(LaunchMessageDialogUiState.of(launchMessage))
            // An overwritten dialog is neither logged nor marked as read
            if (event is DialogEvent.OnOverwritten) return
            // Primary maps to PRIMARY. The general button and a dismiss both map to GENERAL. The
            // secondary button maps to null, so it is not logged.
            val action = when (event) {
                is DialogEvent.OnPrimaryButtonClicked -> LaunchPopupActionEvent.Action.PRIMARY
                is DialogEvent.OnGeneralButtonClicked,
                is DialogEvent.OnDismissRequested -> LaunchPopupActionEvent.Action.GENERAL
                // This branch cannot run because of the return above. It stays so that the when
                // expression covers every event.
                DialogEvent.OnOverwritten,
                is DialogEvent.OnSecondaryButtonClicked -> null
            }
            action?.let { eventManager.submitLaunchPopupActionEvent(launchMessage, it) }

            // Every outcome except an overwrite marks the message as read, including the secondary
            // button, which logs no analytics event.
            saveLaunchMessageReadLogUseCase.invoke(launchMessage)
        }

        fun showLockBike() {
            // Shows nothing when there is no riding device, or when that device has no device
            // type.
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
            // A missing or blank end port name is replaced by the no-port-info text, so the dialog
            // never shows an empty name.
            val portName = map2UiState.endPort?.name.orEmpty().ifBlank { resourceProvider.getString(R.string.common_no_port_info) }
            show(ParkOutsidePortDialogUiState.of(portName))
            // Logged each time the dialog is shown. The ride id is null when the user has no
            // current ride.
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
            // A null url is passed through unchanged. A missing selected port gives an empty name.
            show(SelectedPortConfirmationDialogUiState.of(url, map2UiState.selectedPort?.name.orEmpty()))
        }

        fun showUnLockBike() {
            show(UnLockBikeDialogUiState())
        }
    }

    /**
     * An inner class, so events can read the view model's permission, location and ride state when
     * they are built.
     */
    inner class EventManager {

        fun submitBluetoothLogPermissionEvent(isGranted: Boolean) {
            val event = BluetoothPermissionDialogEvent(isGranted)
            logService.logEvent(event)
        }

        fun submitBluetoothStatusEvent() {
            val event = BluetoothStatusEvent(
                hasBluetoothPermission = permissionChecker.hasBLEPermission(),
                isBluetoothEnabled = bluetoothProvider.adapter?.isEnabled
            )
            // Ride info is refreshed before the event is logged. The other ride-related events
            // keep the same order.
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitChangePortFilterEvent(portFilterType: PortFilterType) {
            val event = ChangePortFilterEvent(portFilterType)
            logService.logEvent(event)
        }

        fun submitCompleteRideReservationEvent() {
            val event = CompleteRideReservationEvent(
                hasBluetoothPermission = permissionChecker.hasBLEPermission(),
                currentLat = _map2UiState.currentLocation?.latitude,
                currentLng = _map2UiState.currentLocation?.longitude,
                rideId = _map2UiState.ridingRide?.documentId
            )
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitDidChangeReservationSheetStateEvent() {
            // Always logged as reserved. This event is only meant for the change into the reserved
            // state.
            val event = DidChangeReservationSheetStateEvent(isReserved = true)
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
            // The constructor takes the error reason first and the port id second, the reverse of
            // this method's parameters.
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
            // Only the start-device selection state counts as departure. Every other map state is
            // logged as arrival.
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
            // Only the fine or coarse location permission strings produce an event. Null or any
            // other string returns without logging.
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
                isReadAutomatically = isQrCodeScanned,
                deviceId = startDevice.documentId,
                portId = startPort?.portId,
                isKickboard = startDevice.deviceType?.isKickboard ?: false,
                currentLat = userLocation?.latitude,
                currentLng = userLocation?.longitude,
                rideId = ridingRide?.documentId,
            )
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitReleasePortSettingEvent(startPortId: String?, endPortId: String?, deviceId: String?) {
            // Null ids are logged as empty strings rather than omitted.
            logService.logEvent(ReleasePortSettingEvent(startPortId.orEmpty(), endPortId.orEmpty(), deviceId.orEmpty()))
        }

        fun submitRideDeviceDecidedEvent(isOnBleSuccessSheet: Boolean) {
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
                deviceLocation = params.foundDeviceLocation,
            )
            // Ride info comes from the sheet's own parameters here, not from
            // updateRideInfoForEventLog, so it matches the values captured with the search.
            logService.updateRideInfo(rideId = params.rideId, isRideReserved = params.isReserved)
            logService.logEvent(event)
        }

        fun submitSelectReturnPortEvent(destinationPort: Port?, portSelectType: PortSelectType?) {
            // The current port filter from the map settings is logged alongside the selected port.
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
                hasBluetoothPermission = permissionChecker.hasBLEPermission(),
                dropoffRideId = eventParams.rideId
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
    }
}
