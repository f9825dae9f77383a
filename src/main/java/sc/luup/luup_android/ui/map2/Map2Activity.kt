/*
 * Runs the map screen. It renders Map2Page with action bundles that forward taps to Map2ViewModel,
 * to PortViewModel and to the screens the map leads to, and it reacts to the view model's effects
 * and dialog navigation triggers. onCreate sets the content, starts the collectors for the STARTED
 * state and then asks for permissions, holding the Bluetooth request back until the location
 * request has answered when both are needed. Every way of selecting a port funnels into
 * setUpPortPage, which primes PortViewModel from the current map state before the sheet is shown.
 */
package sc.luup.luup_android.ui.map2

import activity.BaseActivity
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.core.entity.BehaviorContent
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.extension.getPackageInfoCompat
import sc.luup.luup_android.extension.startAppDetailsSetting
import sc.luup.luup_android.extension.startOpenGoogleMap
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.map2.compose.CurrentPortBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.DeviceFilterBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.DeviceFoundByBLEBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.DeviceSearchBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.GoogleMapActions
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2Page
import sc.luup.luup_android.ui.map2.compose.MapBannerActions
import sc.luup.luup_android.ui.map2.compose.MapFloatingButtonActions
import sc.luup.luup_android.ui.map2.compose.NearByPortBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.PortFilterActions
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.RideSupportBottomSheetActions
import sc.luup.luup_android.ui.map2.compose.RidingInfoActions
import sc.luup.luup_android.ui.map2.menu.MenuFragment
import sc.luup.luup_android.ui.map2.search.SearchFragment
import sc.luup.luup_android.ui.port.PortViewModel
import sc.luup.luup_android.ui.port.PortViewModelArgs
import sc.luup.luup_android.ui.port.QuaroNorMenuFragment
import sc.luup.luup_android.ui.port.compose.JaltaRexBottomSheetActions
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.extension.getParcelableExtraCompat
import sc.luup.luup_android.ui.check_list.CheckListActivity
import sc.luup.luup_android.ui.end_ride.EndRideActivity
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity
import sc.luup.luup_android.ui.qr_reader.QrReaderCameraFragment
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState
import sc.luup.luup_android.ui.preparation.PreparationActivity
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity
import sc.luup.luup_android.ui.port_image.PortImageFragment

/**
 * The map screen: the map page of [Map2ViewModel] with the port detail of [PortViewModel] in its
 * bottom sheet. It asks for the location and Bluetooth permissions, and leads from the page's
 * effects and dialogs to the screens that follow.
 */
@AndroidEntryPoint(BaseActivity::class)
class Map2Activity : Hilt_Map2Activity() {

    /**
     * Hilt fills this in during super.onCreate, so it is ready for the permission checks in
     * onCreate and in the launcher callbacks.
     */
    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * Both view models are scoped to this activity and survive configuration changes.
     */
    private val viewModel: Map2ViewModel by viewModels()
    private val portViewModel: PortViewModel by viewModels()

    // Set while the Bluetooth request of onCreate waits for the location request to finish.
    private var requestBluetoothAfterLocation = false

    // Either fine or coarse location is enough for the map to follow the user.
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            viewModel.onLocationPermissionResult(result.values.any { it })
            // This only takes effect for the request made in onCreate. A request from
            // moveToCurrentLocation leaves the flag false, so no Bluetooth request follows it.
            if (requestBluetoothAfterLocation && !permissionChecker.hasBLEPermission()) {
                bluetoothPermissionLauncher.launch(arrayOf(permissionChecker.getBLEPermissionString()))
            }
            // Cleared after every result, so one deferred Bluetooth request is made at most for
            // each time the flag is set.
            requestBluetoothAfterLocation = false
        }

    private val qrReaderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // A result with no data, or with no start device, is dropped without telling the view
            // model.
            val startDevice = data.getParcelableExtraCompat<Device>(QrReaderCameraFragment.EXTRA_START_DEVICE)
                ?: return@registerForActivityResult
            // The port and the pre-ride data may be null and are passed on as they are; the
            // scanned flag defaults to false when absent.
            viewModel.onResultQrReader(
                startDevice,
                data.getParcelableExtraCompat<Port>(QrReaderCameraFragment.EXTRA_START_PORT),
                data.getBooleanExtra(QrReaderCameraFragment.EXTRA_IS_QR_CODE_SCANNED, false),
                data.getParcelableExtraCompat<ProceedJustBeforeRide>(QrReaderCameraFragment.EXTRA_PROCEED_JUST_BEFORE_RIDE),
            )
        }

    /**
     * The event is true only if at least one permission was in the result and all of them were
     * granted; an empty result map counts as denied.
     */
    private val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            viewModel.eventManager.submitBluetoothLogPermissionEvent(result.isNotEmpty() && result.values.all { it })
        }

    /**
     * Order matters here: the deep-link id is stored before the content is set, and permissions
     * are asked only after the collectors are started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the map was not opened from a deep link, this passes null; setUpPortPage later
        // compares the stored id with each selected port's id.
        viewModel.updatePortIdFromDeepLink(intent.getStringExtra(EXTRA_PORT_ID_FROM_DEEPLINK))

        setContent {
            LuupTheme {
                // The state is handed to the page as a lambda, so the value is read where the page
                // uses it rather than at this level.
                val portPageUiState = portViewModel.uiState.collectAsStateWithLifecycle()
                // A change to either filter passes both values to updatePortFilterAndAllPortType,
                // taking the unchanged one from portFilterUiState. Only ride support items of the
                // Operation kind are forwarded. A banner tap is logged with its order before its
                // link opens, and openUrl skips blank links.
                Map2Page(
                    viewModel = viewModel,
                    mapFloatingButtonActions = mapFloatingButtonActions(),
                    mapBannerActions = MapBannerActions(
                        onItemClick = { bannerMessage, order ->
                            viewModel.eventManager.submitTapBannerEvent(bannerMessage, order)
                            openUrl(bannerMessage.link)
                        },
                    ),
                    rideSupportBottomSheetActions = RideSupportBottomSheetActions(
                        onItemClick = { item ->
                            (item as? sc.luup.luup_android.ui.map2.compose.RideSupportBottomSheetItem.Operation)
                                ?.let(viewModel::onRideSupportBottomSheetOperationItemClick)
                        },
                    ),
                    ridingInfoActions = RidingInfoActions(
                        onLockToggleButtonClick = viewModel::onRidingInfoPauseStartButtonClick,
                        onEndRideButtonClick = viewModel::onRidingInfoEndRideButtonClick,
                    ),
                    portFilterActions = PortFilterActions(
                        onToggleButtonClick = { portFilterType ->
                            viewModel.applyPortFilterTypeIfNeeded(portFilterType)
                            viewModel.updatePortFilterAndAllPortType(
                                portFilterType,
                                viewModel.portFilterUiState.deviceFilterType,
                            )
                        },
                        onDeviceFilterButtonClick = viewModel::onDeviceFilterButtonClick,
                    ),
                    deviceFilterBottomSheetActions = DeviceFilterBottomSheetActions(
                        onChange = { deviceFilterType, deviceFilterState ->
                            viewModel.eventManager.submitTapDeviceFilterEvent(deviceFilterState)
                            viewModel.updateDeviceFilterType(deviceFilterType)
                            viewModel.updatePortFilterAndAllPortType(
                                viewModel.portFilterUiState.filterType,
                                deviceFilterType,
                            )
                        },
                        onHide = viewModel::hideBottomSheet,
                    ),
                    portPageUiState = { portPageUiState.value },
                    jaltaRexBottomSheetActions = jaltaRexBottomSheetActions(),
                    currentPortBottomSheetActions = CurrentPortBottomSheetActions(
                        onSetAsReturnPortClick = viewModel::onCurrentPortSetAsDestinationPortClick,
                        onPortLinkClick = viewModel::onCurrentJaltaRexClick,
                        onHeightShrunk = viewModel::onCurrentPortHeightShrunk,
                    ),
                    nearByPortBottomSheetActions = NearByPortBottomSheetActions(
                        onMapLinkClick = {
                            viewModel.googleMapUiState.searchPlace?.let {
                                // Nothing happens when no search place is set.
                                startOpenGoogleMap(it.latitude, it.longitude)
                            }
                        },
                        onPortLinkClick = ::setUpPortPage,
                    ),
                    reservationBottomSheetActions = reservationBottomSheetActions(),
                    reservationSupportBottomSheetActions = ReservationSupportBottomSheetActions(
                        onCloseBottomSheetClick = viewModel::hideBottomSheet,
                        onDeviceSearchClick = viewModel.deviceSearchHandler::onDeviceSearchClick,
                    ),
                    deviceSearchBottomSheetActions = DeviceSearchBottomSheetActions(
                        onCloseBottomSheetClick = viewModel.deviceSearchHandler::onCloseButtonClick,
                        onNextButtonClick = viewModel.deviceSearchHandler::onDeviceSearchNextButtonClick,
                        onStartRideButtonClick = {
                            viewModel.deviceSearchHandler.clearDeviceSearchStatusAndCloseBottomSheet()
                            viewModel.navigateToCheckListActivity(BottomSheetType.DeviceSearch.Reserved)
                        },
                        onDeviceNotFoundButtonClick = viewModel.deviceSearchHandler::onDeviceNotFoundButtonClick,
                        onDeviceNotFoundCloseButtonClick = viewModel.deviceSearchHandler::onCloseButtonClick,
                    ),
                    deviceFoundByBLEBottomSheetActions = DeviceFoundByBLEBottomSheetActions(
                        onNextClick = { viewModel.navigateToCheckListActivity(BottomSheetType.DeviceFoundByBLE) },
                        onCloseClick = {
                            viewModel.eventManager.submitTapDeleteBleSuccessSheetEvent()
                            viewModel.hideBottomSheet()
                        },
                    ),
                    googleMapActions = googleMapActions(),
                    snackbarUiState = viewModel.snackbarPresenter.snackbarUiState,
                    onDismissLuupSnackbar = viewModel.snackbarPresenter::reset,
                    onBackHandler = ::finish,
                    onOpenLocationSetting = ::startAppDetailsSetting,
                )
            }
        }

        // The collectors run only while the activity is at least STARTED, and they start again
        // each time it returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped; onMap2Effect resets the effect after acting on it.
                launch { viewModel.map2Effect.collect { it?.let(::onMap2Effect) } }
                launch {
                    // Null means there is no pending trigger.
                    viewModel.dialogActionHandler.navigationTrigger.collect { trigger ->
                        trigger ?: return@collect
                        // Only the pair's first element, the dialog purpose, is used for
                        // navigation.
                        onDialogNavigation(trigger.first)
                        // The trigger is reset after navigating, so the same trigger is not acted
                        // on twice.
                        viewModel.dialogActionHandler.resetNavigationTrigger()
                    }
                }
                launch {
                    // Failures to load the port's vehicles are shown as the map view model's
                    // general error dialog.
                    portViewModel.getDeviceListErrorFlow.collect(viewModel.dialogPresenter::showGeneralError)
                }
                // While a reservation's sheet is up, the reserved vehicle is looked for over BLE.
                launch { viewModel.bottomSheetType.collect(BottomSheetStateForBleScanCollector(viewModel)) }
            }
        }

        // With location already held, the view model is told at once. Otherwise the flag hands the
        // Bluetooth request to the location callback, so the two requests run one after the other.
        if (viewModel.hasLocationPermission) {
            viewModel.onLocationPermissionResult(true)
        } else {
            requestBluetoothAfterLocation = true
            locationPermissionLauncher.launch(LOCATION_PERMISSIONS)
        }
        // Example: location granted and Bluetooth missing leaves the flag false, so Bluetooth is
        // asked here. Location missing sets the flag true, so the request is skipped here and made
        // from the location callback, but only if Bluetooth is still missing then.
        if (!requestBluetoothAfterLocation && !permissionChecker.hasBLEPermission()) {
            bluetoothPermissionLauncher.launch(arrayOf(permissionChecker.getBLEPermissionString()))
        }
        // The device info is posted only when the caller asked for it, because the extra defaults
        // to false.
        if (intent.getBooleanExtra(EXTRA_IS_INITIAL_STARTUP, false)) {
            viewModel.postMobileDeviceInfo()
        }
        // createIntent never puts this extra, so intents built there always send the open-top-map
        // event.
        if (intent.getBooleanExtra(EXTRA_SEND_OPEN_TOP_MAP_LOG, true)) {
            viewModel.eventManager.submitOpenTopMapEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from any screen started here.
        viewModel.showSnackBarWithChecks()
    }

    /**
     * Menu and search are added over the whole content with a back-stack entry, so back removes
     * them and returns to the map. The current-location and return-to-location buttons both go
     * through moveToCurrentLocation.
     */
    private fun mapFloatingButtonActions() = MapFloatingButtonActions(
        onMenuButtonClick = {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MenuFragment(), MenuFragment.TAG).addToBackStack(null).commit()
        },
        onSearchButtonClick = {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, SearchFragment.createInstance()).addToBackStack(null).commit()
        },
        onRideSupportButtonClick = viewModel::onRideSupportButtonClick,
        onCurrentLocationButtonClick = ::moveToCurrentLocation,
        onDebugLockBikeButtonClick = viewModel::debugLockBike,
        onScanQrCodeButtonClick = ::openQrReader,
        onBeginRidePreparationButtonClick = { viewModel.navigateToCheckListActivity(BottomSheetType.Reservation.Ongoing) },
        onReturnToCurrentLocationButtonClick = ::moveToCurrentLocation,
    )

    /**
     * Start and return port taps open the port page only when that port is set in the map state.
     * Retrying logs the tap before rideReserveCreate runs again.
     */
    private fun reservationBottomSheetActions() = ReservationBottomSheetActions(
        onStartPortClick = { viewModel.map2UiState.startPort?.let(::setUpPortPage) },
        onReturnPortClick = { viewModel.map2UiState.endPort?.let(::setUpPortPage) },
        onScanQrCodeButtonClick = ::openQrReader,
        onNextButtonClick = {
            viewModel.eventManager.submitStartRideFlowEvent()
            viewModel.navigateToCheckListActivity(BottomSheetType.Reservation.Ongoing)
        },
        onReservationSupportButtonClick = viewModel.reservationManager::onReservationSupportButtonClick,
        onReservationCancelButtonClick = viewModel.dialogPresenter::showRideReserveCancelRequest,
        onDeselectPortsButtonClick = viewModel.dialogPresenter::showConfirmRemoveStartAndDestinationPort,
        onRetryReservationButtonClick = {
            viewModel.eventManager.submitTapReserveAgainEvent()
            viewModel.reservationManager.rideReserveCreate()
        },
        onReservationBottomSheetExpanded = viewModel.eventManager::submitDidChangeReservationSheetStateEvent,
    )

    /**
     * Map and address taps both call startOpenGoogleMap with the port's coordinates, and they do
     * nothing for a port with no location. Image taps log a 1-based position, so the first image,
     * at position 0, is logged as 1, while the fragment receives the 0-based position.
     */
    private fun jaltaRexBottomSheetActions() = JaltaRexBottomSheetActions(
        onOpenMapClick = { port -> port.location?.let { startOpenGoogleMap(it.latitude, it.longitude) } },
        onAddressClick = { port -> port.location?.let { startOpenGoogleMap(it.latitude, it.longitude) } },
        onInformationLinkClick = { labelItem -> openUrl(labelItem.link) },
        onSetAsDestinationPortClick = { port ->
            viewModel.onJaltaRexSetAsDestinationPortClick(portViewModel.uiState.value, port)
        },
        onImageClick = { images, position ->
            portViewModel.eventManager.submitTapPortImageEvent(position + 1)
            supportFragmentManager.beginTransaction().add(
                android.R.id.content,
                PortImageFragment.newInstance(position, portViewModel.uiState.value.port, images),
            ).addToBackStack(null).commit()
        },
        onProblemReportClick = { port ->
            portViewModel.eventManager.submitTapPortProblemReportEvent(port.portId)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, QuaroNorMenuFragment.newInstance(port)).addToBackStack(null).commit()
        },
        onRideClick = viewModel::onJaltaRexRideClick,
        onShareButtonClick = { viewModel.eventManager.submitTapSharePortLinkEvent() },
    )

    /**
     * A city cluster tap logs the city and animates to its location two zoom levels in, for
     * example from 10 to 12. A long press hands the pressed point to the view model as a
     * LuupLocation.
     */
    private fun googleMapActions() = GoogleMapActions(
        onMapClick = { viewModel.hideIfPossible() },
        onMapLongClick = { latLng, _ -> viewModel.onMapLongClick(LuupLocation(latLng.latitude, latLng.longitude)) },
        onPortMarkerClick = { port, _ -> setUpPortPage(port) },
        onPortLessDeviceMarkerClick = { device, _ -> viewModel.showDetailForPortLessDevice(device) },
        onClusteredPortMarkerClick = { city, zoom ->
            viewModel.eventManager.submitTapCityPinEvent(city.cityId)
            viewModel.updateAnimateCameraPosition(city.location.toLuupLocation(), zoom + 2f)
        },
        onSearchPlaceMarkerClick = { searchPlace, _ -> viewModel.onSearchPinClick(searchPlace) },
        onShowJaltaRex = ::setUpPortPage,
    )

    /**
     * The port detail of the selected (or deep-linked) port: its state for the sheet, then its
     * vehicles.
     */
    private fun setUpPortPage(port: sc.luup.luup_android.core.entity.Port) {
        // The map state is read once, so every argument below comes from the same snapshot.
        val map2UiState = viewModel.map2UiState
        // setup is called before getDeviceList and showJaltaRex, so the port view model holds this
        // port's arguments before its vehicles are fetched and the sheet is shown. A null
        // versionName becomes an empty string.
        portViewModel.setup(
            PortViewModelArgs(
                port = port,
                ride = map2UiState.ridingRide,
                mapState = map2UiState.mapState,
                startPortId = map2UiState.startPort?.portId,
                destinationPortId = map2UiState.endPort?.portId,
                selectedDevice = map2UiState.startDevice,
                version = getPackageInfoCompat(packageName, 0).versionName.orEmpty(),
            )
        )
        portViewModel.getDeviceList()
        // isDeepLink is true only when this port's id equals the id stored from the deep link.
        viewModel.showJaltaRex(port, isDeepLink = map2UiState.portIdFromDeepLink == port.portId)
    }

    private fun moveToCurrentLocation() {
        // When the view model reports it could not move to the user's location, location
        // permission is asked again. The Bluetooth flag stays false, so no Bluetooth request
        // follows.
        if (!viewModel.tryMoveToCurrentLocation()) {
            locationPermissionLauncher.launch(LOCATION_PERMISSIONS)
        }
    }

    private fun openQrReader() {
        viewModel.eventManager.submitTapQrcodeScanStartEvent()
        // The tap is logged before launch. The end port's id goes along as returnToPortId, and it
        // is null when no end port is set.
        qrReaderLauncher.launch(QrReaderActivity.createIntent(this, returnToPortId = viewModel.map2UiState.endPort?.portId))
    }

    private fun openUrl(url: String) {
        // Blank links, from banners or dialog messages, open nothing.
        if (url.isBlank()) return
        startActivity(InAppBrowserActivity.createIntent(this, url))
    }

    /**
     * Each effect is acted on and then reset. That includes a prohibited-area effect whose
     * behavior has no content, which posts no notification.
     */
    private fun onMap2Effect(effect: Map2Effect) {
        when (effect) {
            is Map2Effect.RedirectEndRidePage -> {
                // User, ride, device type and serial number come from the current map state, and
                // each is put as null when that state lacks it.
                startActivity(Intent(this, EndRideActivity::class.java)
                    .putExtra(EndRideActivity.EXTRA_USER_ID, viewModel.map2UiState.user?.documentId)
                    .putExtra(EndRideActivity.EXTRA_RIDE_ID, viewModel.map2UiState.ridingRide?.documentId)
                    .putExtra(EndRideActivity.EXTRA_DEVICE_TYPE, viewModel.map2UiState.ridingDevice?.deviceType)
                    .putExtra(EndRideActivity.EXTRA_DEVICE_SERIAL_NUMBER, viewModel.map2UiState.ridingDevice?.serialNumber)
                    .putExtra(EndRideActivity.EXTRA_IS_PROBLEM_REPORT_REQUIRED, effect.isProblemReportRequired))
            }
            is Map2Effect.NavigateToPreRideCheck -> {
                // The pre-ride check gets the start device carried by the effect.
                startActivity(CheckListActivity.createIntent(this, effect.startDevice))
            }
            is Map2Effect.ShowInsideProhibitedAreaNotification ->
                effect.behavior.content?.let(::notifyInsideProhibitedArea)
        }
        viewModel.resetMap2Effect()
    }

    // The notice that the ride entered a prohibited area, on the riding notification channel.
    private fun notifyInsideProhibitedArea(content: BehaviorContent) {
        // The notice goes on the riding service's channel.
        val channelId = RidingService.ridingChannelId(this)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(content.text)
            .setContentText(content.detail)
            .setSmallIcon(R.drawable.ic_luup_black)
            .build()
        // Posting with the fixed id replaces any earlier prohibited-area notice instead of adding
        // another one.
        notificationManager.notify(PROHIBITED_AREA_NOTIFICATION_ID, notification)
    }

    private fun onDialogNavigation(purposeType: LuupDialogPurposeType) {
        // Link dialogs open their link in the in-app browser, and a lost connection closes the
        // map. The three device-read errors open card registration, preparation or ride history,
        // and every other purpose needs no navigation.
        when (purposeType) {
            is LuupDialogPurposeType.Map2.LaunchMessage -> openUrl(purposeType.launchMessage.link)
            is LuupDialogPurposeType.Map2.RideStartMessage -> openUrl(purposeType.rideStartMessage.link)
            is LuupDialogPurposeType.Map2.NoInternetConnection -> finish()
            LuupDialogPurposeType.Map2.ReadDeviceError.CreditCardUnregistered -> startActivity(
                RegisterCreditCardActivity.createIntent(this, RegisterCreditCardUiState.ScreenType.DIRECT)
            )
            LuupDialogPurposeType.Map2.ReadDeviceError.NotPrepared -> startActivity(PreparationActivity.createIntent(this))
            LuupDialogPurposeType.Map2.ReadDeviceError.UnsettledPayment ->
                startActivity(RideHistoryActivity.createIntent(this, LaunchedFrom.Main))
            else -> Unit
        }
    }

    companion object {
        /**
         * This is the fixed id shared by every prohibited-area notice.
         */
        private const val PROHIBITED_AREA_NOTIFICATION_ID = 3
        /**
         * These keys are read back in onCreate. The top-map log key is read with a default of
         * true.
         */
        private const val EXTRA_IS_INITIAL_STARTUP = "extra_is_initial_startup"
        private const val EXTRA_PORT_ID_FROM_DEEPLINK = "extra_port_id_from_deeplink"
        private const val EXTRA_SEND_OPEN_TOP_MAP_LOG = "extra_send_open_top_map_log_confirmation"
        /**
         * Both are asked for in one request, and the result callback accepts the grant of either
         * one.
         */
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        /**
         * @param isInitialStartup the first map after sign-up: the device's info is posted
         * @param portDocumentId a port to show, from a deep link
         */
        fun createIntent(
            context: Context,
            isInitialStartup: Boolean = false,
            portDocumentId: String? = null,
        ): Intent = Intent(context, Map2Activity::class.java)
            .putExtra(EXTRA_IS_INITIAL_STARTUP, isInitialStartup)
            .putExtra(EXTRA_PORT_ID_FROM_DEEPLINK, portDocumentId)
    }
}
