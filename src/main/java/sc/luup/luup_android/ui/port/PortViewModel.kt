/*
 * Backs the port detail page: it holds the page state, works out which destination button to show,
 * and loads the port's images and vehicle list. One of the two setup methods must run first,
 * because every other path reads the lateinit args. The outer setup builds a fresh state and
 * starts the image load, and getDeviceList then fills in the sorted devices, the incentive flag
 * and a recomputed button state. PortLessDeviceHelper is the other entry point; it shows one
 * device instead of a port's list. EventManager sends analytics events using the same args and
 * state, and device-list failures go out through getDeviceListErrorFlow.
 */
package sc.luup.luup_android.ui.port

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LabelItem
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.JaltaRexDeivceListException
import sc.luup.luup_android.core.entity.PortNotAvailableReason
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.PortType
import sc.luup.luup_android.core.entity.analytics.SwipePortImageEvent
import sc.luup.luup_android.core.entity.analytics.TapMapappOpenEvent
import sc.luup.luup_android.core.entity.analytics.TapPortBusinessHoursEvent
import sc.luup.luup_android.core.entity.analytics.TapPortCycleIconEvent
import sc.luup.luup_android.core.entity.analytics.TapPortImageEvent
import sc.luup.luup_android.core.entity.analytics.TapPortIncentiveRideEvent
import sc.luup.luup_android.core.entity.analytics.TapPortKickboardIconEvent
import sc.luup.luup_android.core.entity.analytics.TapPortPinEvent
import sc.luup.luup_android.core.entity.analytics.TapPortProblemReportEvent
import sc.luup.luup_android.core.entity.analytics.TapPortaddressOpenEvent
import sc.luup.luup_android.core.entity.analytics.TapJaltarexNoticeEvent
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.ui.map2.MapState
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.Closed
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.ClosingSoon
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.CycleOnly
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.FullCapacity
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.KickboardOnly
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.Normal
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.NotAvailable
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.RideOnlyFromHere
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonStatus.SelectedReturn
import sc.luup.luup_android.ui.port.compose.PortDestinationButtonUiState
import sc.luup.luup_android.ui.port.compose.JaltaRexBottomSheetActions
import sc.luup.luup_android.ui.port.compose.PortPageUiState
import sc.luup.luup_android.use_case.GetDeviceImageUseCase
import sc.luup.luup_android.use_case.GetDeviceListUseCase
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase
import sc.luup.luup_android.use_case.GetUserUseCase
import sc.luup.luup_android.use_case.LoadPortAllImagesUseCase
import timber.log.Timber

@HiltViewModel
class PortViewModel @Inject constructor(
    private val logService: LogService,
    private val getDeviceListUseCase: GetDeviceListUseCase,
    private val loadPortAllImagesUseCase: LoadPortAllImagesUseCase,
    private val getDeviceImageUseCase: GetDeviceImageUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val remoteConfig: GetRemoteConfigUseCase,
    private val mapSettingRepository: MapSettingRepository
) : ViewModel() {

    /**
     * Written by the outer setup and by PortLessDeviceHelper.setup. Any read before either one
     * runs throws UninitializedPropertyAccessException, and that includes the event methods that
     * read it.
     */
    lateinit var args: PortViewModelArgs

    /**
     * Both setup methods replace the whole value instead of copying it, so devices, user and
     * images from an earlier port are dropped at setup time.
     */
    private val _uiState = MutableStateFlow(PortPageUiState())
    val uiState: StateFlow<PortPageUiState> = _uiState.asStateFlow()

    val portLessDeviceHelper = PortLessDeviceHelper()
    val eventManager = EventManager()

    /**
     * Created with no replay and no buffer. An error emitted while nothing is collecting is
     * dropped, and an emit with collectors present suspends until each one has received it.
     */
    private val _getDeviceListErrorFlow: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val getDeviceListErrorFlow: SharedFlow<Throwable> = _getDeviceListErrorFlow

    private fun getDestinationButtonUiState(
        devices: List<Device> = emptyList(),
    ): PortDestinationButtonUiState {
        // none on an empty list is true. With the default argument used during setup, every device
        // counts as unavailable, so the RideOnlyFromHere/FullCapacity branch with available
        // vehicles cannot be picked until real devices arrive.
        val isAllDevicesNotAvailable = devices.none { it.isAvailable }
        val status = getPortDestinationButtonStatus(
            isAllDevicesNotAvailable = isAllDevicesNotAvailable,
        )
        Timber.d("getDestinationButtonUiState. isAllDevicesNotAvailable: $isAllDevicesNotAvailable, status: $status")
        return PortDestinationButtonUiState(status = status)
    }

    private fun getHasOverCapacityVehiclesAtPort(): Boolean {
        return args.port.hasOverCapacityVehicles
    }

    /**
     * Maps the port, the map state and the start and destination ids to a button status. The
     * branches of the when below are checked in order and the first match wins.
     */
    private fun getPortDestinationButtonStatus(
        isAllDevicesNotAvailable: Boolean,
    ): PortDestinationButtonStatus = with(args.port) {
        // The check at the current time decides Closed. The check an hour ahead below decides
        // ClosingSoon.
        val isWithinBusinessHours = DateUtil.isInBusinessHours(
            todayOpenTimeStr = todayOpenTime,
            todayCloseTimeStr = todayCloseTime,
            yesterdayCloseTimeStr = yesterdayCloseTime,
            shouldOneHourAfterCurrent = false,
        )
        // Short-circuits, so the check an hour ahead runs only inside plain business hours.
        // ClosingSoon therefore means open now but closed an hour from now.
        val isWithinBusinessHoursWithTimeOffset = isWithinBusinessHours && DateUtil.isInBusinessHours(
            todayOpenTimeStr = todayOpenTime,
            todayCloseTimeStr = todayCloseTime,
            yesterdayCloseTimeStr = yesterdayCloseTime,
            shouldOneHourAfterCurrent = true,
        )

        // The destination check comes first, so the chosen destination port shows SelectedReturn
        // even when it is outside business hours, full or unavailable.
        when {
            // 到着（目的地）ポートの場合→「返却」
            this.portId == args.destinationPortId -> {
                // The return button is enabled only while the map is in one of its
                // destination-selecting states.
                SelectedReturn(isDisabled = !args.mapState.isSelectDestinationState)
            }

            // 営業時間外の場合→「閉店」
            !isWithinBusinessHours -> {
                // Closed is an object with no isDisabled flag, so none of the enabling rules in
                // isDisabledPortDestination apply to it.
                Closed
            }

            // 営業終了間近の場合→「閉店間近」
            !isWithinBusinessHoursWithTimeOffset -> {
                // Reached only when the port is open now but would be closed an hour from now.
                ClosingSoon
            }

            // 出発ポートが決まっていて利用不可ポートの場合→「ご利用いただけません」
            args.startPortId.isNullOrEmpty().not() && notAvailableReason == PortNotAvailableReason.NOT_AVAILABLE -> {
                NotAvailable
            }

            // 利用可能な車両がある満車の出発ポートの場合→「ここから乗れます」（超過車両がある場合は「満車」）
            isAllDevicesNotAvailable.not() &&
                    ((args.mapState == MapState.BeforeRide && args.startPortId.isNullOrEmpty())
                        || isSameStartPort())
                    && args.mapState != MapState.Riding
                    && args.mapState != MapState.RidingChangeReturnPort
                    && isFullCapacity() -> {
                // Both results come from the same full-capacity case. A port that already holds
                // vehicles over capacity gets the full label, and otherwise the user is told they
                // can still ride from here.
                if (hasOverCapacityVehicles) {
                    FullCapacity(isDisabled = isDisabledPortDestination())
                } else {
                    RideOnlyFromHere(isDisabled = isDisabledPortDestination())
                }
            }

            // 電動アシスト自転車しか止められなくなった場合「アシスト自転車のみ」
            locatableDeviceCategories != null && !locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.KICKBOARD) -> {
                // A null category list skips both category branches. A list that holds neither
                // category matches here first, so it shows CycleOnly.
                CycleOnly(isDisabled = isDisabledPortDestination())
            }

            // キックボードしか止められなくなった場合→「キックボードのみ」
            locatableDeviceCategories != null && !locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.CYCLE) -> {
                KickboardOnly(isDisabled = isDisabledPortDestination())
            }

            // 満車の場合「満車」
            isFullCapacity() -> {
                // Reached, for example, while Riding, when the ride-from-here branch above is
                // ruled out by map state.
                FullCapacity(isDisabled = isDisabledPortDestination())
            }

            else -> {
                Normal(isDisabled = isDisabledPortDestination())
            }
        }
    }

    /**
     * The when lists every MapState without an else, so adding a new state will not compile until
     * it is handled here and in toSelectType.
     */
    private fun isDisabledPortDestination(): Boolean = when (args.mapState) {
        // Before a ride starts, the button is disabled only when the port already holds vehicles
        // over capacity.
        MapState.BeforeRide -> getHasOverCapacityVehiclesAtPort()
        MapState.BeforeRideSelectDestination -> if (isSelectDestinationPort() || isNotAvailablePort()) true else false
        MapState.BeforeRideSelectStartDevice -> true
        // Disabled for the chosen destination, or for an unavailable port, unless that port is the
        // chosen start port and is full. Example: start port, full, reason not AVAILABLE gives
        // (true && true).not() = false, so the button stays enabled as long as the port is not
        // also the destination.
        MapState.BeforeRideStartRidePopup -> if (isSelectDestinationPort()
            || ((isSameStartPort() && isFullCapacityPort()).not() && isNotAvailablePort())
        ) true else false

        MapState.Riding -> when {
            // A null ride is handled the same as a ride whose destination can be changed. A ride
            // that cannot change destination always disables the button.
            args.ride == null || args.ride?.canChangeDestination == true -> {
                if (isSelectDestinationPort() ||
                    ((isSameStartPort() && isFullCapacityPort()).not() && isNotAvailablePort())
                ) true else false
            }

            else -> true
        }

        // Disabled when the port cannot take the ride's vehicle type or when it is unavailable for
        // any reason.
        MapState.RidingChangeReturnPort -> if (isNotSelectDestinationPortFromRideDeviceType()
            || isNotAvailablePort()
        ) true else false

        MapState.Reserving -> true
        // When choosing the current port at ride end, only availability matters.
        MapState.RideEndSelectCurrentPort -> isNotAvailablePort()
    }

    private fun isFullCapacityPort(): Boolean = args.port.isFullCapacity()

    /**
     * The pin colour is worked out from the filter currently saved in the repository, so it
     * follows the user's map filter setting.
     */
    private fun isGreenPin(): Boolean {
        return args.port
            .getPortType(mapSettingRepository.portFilterType) == PortType.ENABLE
    }

    /**
     * Any reason other than AVAILABLE counts here. The NotAvailable button branch, by contrast,
     * matches only NOT_AVAILABLE.
     */
    private fun isNotAvailablePort(): Boolean {
        return args.port.notAvailableReason != PortNotAvailableReason.AVAILABLE
    }

    /**
     * let runs even when deviceType is null. In that case both comparisons are false and the
     * result is false, so a missing ride never disables the button through this check.
     */
    private fun isNotSelectDestinationPortFromRideDeviceType(): Boolean {
        val port = args.port
        val ride = args.ride
        return ride?.deviceType.let { deviceType ->
            (deviceType?.isKickboard == true && port.isCycleOnlyPort()) ||
                    (deviceType?.isKickboard == false && port.isKickBoardOnlyPort())
        }
    }

    /**
     * A null or empty start id never matches, even when the port's id is also empty.
     */
    private fun isSameStartPort(): Boolean =
        args.startPortId.isNullOrEmpty().not() && args.port.portId == args.startPortId

    private fun isSelectDestinationPort(): Boolean = args.port.portId == args.destinationPortId

    private fun loadImages() {
        viewModelScope.launch {
            // A failure is only logged. directionImages keeps whatever the state already held, and
            // no error reaches getDeviceListErrorFlow.
            runCatching { loadPortAllImagesUseCase.invoke(args.port) }
                .onSuccess { images ->
                    _uiState.update { it.copy(directionImages = images) }
                }
                .onFailure(Timber::e)
        }
    }

    /**
     * Returns the devices sorted for display, paired with a flag that is stored as isCouponExists.
     * The flag is true only when the port's non-regular-stop category has at least one available
     * device of that category.
     */
    private fun List<Device>.toDevicesEvent(): Pair<List<Device>, Boolean> {
        return if (args.port.checkNonRegularStopDevice() == Device.DeviceType.DeviceCategory.KICKBOARD
            && this.any { device ->
                device.deviceType?.deviceCategory == Device.DeviceType.DeviceCategory.KICKBOARD
                        && device.isAvailable
            }
        ) {
            // sortedByDescending is stable, so the second sort moves available kickboards to the
            // front and keeps the bikePower order inside each group. Example: A(cycle, 80),
            // B(available kickboard, 50), C(available kickboard, 90) become C, A, B after the
            // first sort, then C, B, A.
            this
                .sortedByDescending { it.bikePower }
                .sortedByDescending { device ->
                    device.deviceType != null && device.deviceType.isKickboard && device.isAvailable
                }
                .let { list ->
                    list to true
                }
        } else if (args.port.checkNonRegularStopDevice() == Device.DeviceType.DeviceCategory.CYCLE
            && this.any { device ->
                device.deviceType?.deviceCategory == Device.DeviceType.DeviceCategory.CYCLE
                        && device.isAvailable
            }
        ) {
            // Same two-pass sort, but available non-kickboard devices are moved to the front.
            this
                .sortedByDescending { it.bikePower }
                .sortedByDescending { device ->
                    device.deviceType != null && device.deviceType.isKickboard.not() && device.isAvailable
                }
                .let { list ->
                    list to true
                }
        } else {
            // With no matching available device, the list is sorted by bikePower only and the flag
            // is false.
            this
                .sortedByDescending { it.bikePower } to false
        }
    }

    /**
     * An inner class, so its methods read the outer args, uiState and mapSettingRepository
     * directly. Methods that read args need setup to have run first.
     */
    inner class EventManager {
        private fun submitTapPortCycleIconEvent(portId: String?, availableVehicleCount: Int?) {
            logService.logEvent(TapPortCycleIconEvent(portId, availableVehicleCount))
        }

        private fun submitTapPortKickboardIconEvent(portId: String?, availableVehicleCount: Int?) {
            logService.logEvent(TapPortKickboardIconEvent(portId, availableVehicleCount))
        }

        /**
         * The port id comes from the current page state, not from args, so it follows whatever the
         * last state update put there.
         */
        fun submitSwipePortImageEvent(listNo: Int) {
            logService.logEvent(
                analyticsEvent = SwipePortImageEvent(
                    portId = uiState.value.port.portId,
                    listNo = listNo,
                ),
            )
        }

        fun submitTapMapappOpenEvent(port: Port, location: LuupLocation?) {
            logService.logEvent(
                analyticsEvent = TapMapappOpenEvent(
                    portId = port.portId,
                    longitude = location?.longitude,
                    latitude = location?.latitude,
                ),
            )
        }

        /**
         * The badge's isKickboard flag decides whether the kickboard event or the cycle event is
         * sent. Both carry the same available-vehicle count.
         */
        fun submitTapPortBadgeIconEvent(
            portId: String?,
            badgeIconInfo: JaltaRexBottomSheetActions.DeviceBadgeIconInfo
        ) {
            if (badgeIconInfo.isKickboard) {
                submitTapPortKickboardIconEvent(
                    portId = portId,
                    availableVehicleCount = badgeIconInfo.availableVehicleCount,
                )
            } else {
                submitTapPortCycleIconEvent(
                    portId = portId,
                    availableVehicleCount = badgeIconInfo.availableVehicleCount,
                )
            }
        }

        fun submitTapPortBusinessHoursEvent(portId: String?) {
            logService.logEvent(
                analyticsEvent = TapPortBusinessHoursEvent(
                    portId = portId,
                ),
            )
        }

        fun submitTapPortImageEvent(listNo: Int) {
            logService.logEvent(
                analyticsEvent = TapPortImageEvent(
                    portId = uiState.value.port.portId,
                    listNo = listNo,
                ),
            )
        }

        fun submitTapPortIncentiveRideEvent(portId: String?) {
            logService.logEvent(
                analyticsEvent = TapPortIncentiveRideEvent(
                    portId = portId,
                ),
            )
        }

        /**
         * getDeviceList passes the list exactly as fetched, before any sorting, and adds the
         * select type derived from the current map state.
         */
        fun submitTapPortPinEvent(deviceList: List<Device>) {
            logService.logEvent(
                analyticsEvent = TapPortPinEvent(
                    portId = args.port.portId,
                    portSelectType = toSelectType(args.mapState),
                    deviceList = deviceList,
                    filterType = mapSettingRepository.portFilterType,
                    isGreenPin = isGreenPin(),
                ),
            )
        }

        fun submitTapPortProblemReportEvent(portId: String?) {
            logService.logEvent(
                analyticsEvent = TapPortProblemReportEvent(
                    portId = portId,
                ),
            )
        }

        fun submitTapPortaddressOpenEvent(port: Port, location: LuupLocation?) {
            logService.logEvent(
                analyticsEvent = TapPortaddressOpenEvent(
                    portId = port.portId,
                    longitude = location?.longitude,
                    latitude = location?.latitude,
                ),
            )
        }

        /**
         * The style enum's name is lowercased with the device's default locale before it is sent
         * as the style type.
         */
        fun submitTapJaltarexNoticeEvent(labelItem: LabelItem) {
            logService.logEvent(
                analyticsEvent = TapJaltarexNoticeEvent(
                    portId = args.port.portId,
                    campaignText = labelItem.label,
                    styleType = labelItem.styleType.name.lowercase(Locale.getDefault()),
                )
            )
        }

    }

    /**
     * Used for a single device shown without its own port list. Its setup sets a fixed disabled
     * button, and setPortLessDevice never recomputes that button.
     */
    inner class PortLessDeviceHelper {
        /**
         * Fetches the user and the device image at the same time. Inside coroutineScope, a failure
         * in either call cancels the other and is rethrown into runCatching, which only logs it.
         */
        fun setPortLessDevice(portLessDevice: Device) {
            viewModelScope.launch {
                runCatching {
                    coroutineScope {
                        val user = async { getUserUseCase() }
                        val image = async { getDeviceImageUseCase(portLessDevice) }
                        user.await() to image.await()
                    }
                }.onSuccess { (user, image) ->
                    val (devices, isIncentiveIcon) = listOf(portLessDevice).toDevicesEvent()
                    _uiState.update {
                        it.copy(
                            user = user,
                            devices = devices,
                            isCouponExists = isIncentiveIcon,
                            directionImages = image?.let { listOf(it) } ?: emptyList(),
                            reloadAddress = false,
                        )
                    }
                }.onFailure(Timber::e)
            }
        }

        /**
         * Starts with a fixed RideOnlyFromHere(isDisabled = true) button and does not call
         * loadImages. Images arrive only through setPortLessDevice.
         */
        fun setup(args: PortViewModelArgs) {
            // Assigns the outer property. A plain assignment here would be ambiguous with the
            // parameter of the same name.
            this@PortViewModel.args = args
            _uiState.update {
                PortPageUiState(
                    port = args.port,
                    ride = args.ride,
                    startPortId = args.startPortId,
                    destinationPortId = args.destinationPortId,
                    selectedDevice = args.selectedDevice,
                    mapState = args.mapState,
                    directionImages = emptyList(),
                    destinationButtonUiState = PortDestinationButtonUiState(status = RideOnlyFromHere(isDisabled = true)),
                    reloadAddress = true
                )
            }
        }
    }

    /**
     * Sorts every map state into arrival, changed arrival or departure for the pin analytics
     * event.
     */
    private fun toSelectType(mapState: MapState): PortSelectType = when (mapState) {
        MapState.BeforeRideSelectDestination ->
            PortSelectType.ARRIVAL

        MapState.RideEndSelectCurrentPort, MapState.RidingChangeReturnPort ->
            PortSelectType.CHANGE_ARRIVAL

        MapState.BeforeRide, MapState.BeforeRideSelectStartDevice, MapState.BeforeRideStartRidePopup, MapState.Riding, MapState.Reserving ->
            PortSelectType.DEPARTURE
    }

    /**
     * Logs the pin tap with the raw list before sorting. It then replaces the devices and
     * recomputes the button from the sorted list, which is the first time available vehicles can
     * affect the status.
     */
    fun getDeviceList() {
        viewModelScope.launch {
            runCatching { getDeviceListUseCase(args.port.portId) }
                .onSuccess { deviceList: List<Device> ->
                    eventManager.submitTapPortPinEvent(deviceList = deviceList)

                    val (devices, isIncentiveIcon) = deviceList.toDevicesEvent()
                    // The button is worked out with the args current at success time, so a setup
                    // call made between the launch and the response affects the result.
                    _uiState.update {
                        it.copy(
                            user = _uiState.value.user,
                            devices = devices,
                            isCouponExists = isIncentiveIcon,
                            destinationButtonUiState = getDestinationButtonUiState(devices),
                            reloadAddress = false,
                        )
                    }
                }
                .onFailure { e ->
                    val exception = JaltaRexDeivceListException(e.message)
                    Timber.e(exception)
                    // The original error is wrapped so that its message becomes the message of the
                    // emitted exception.
                    _getDeviceListErrorFlow.emit(exception)
                }
        }
    }

    /**
     * Builds a fresh state for the port. The button is computed with no devices yet and takes the
     * battery level from remote config.
     */
    fun setup(args: PortViewModelArgs) {
        this.args = args
        _uiState.update {
            PortPageUiState(
                port = args.port,
                ride = args.ride,
                startPortId = args.startPortId,
                destinationPortId = args.destinationPortId,
                selectedDevice = args.selectedDevice,
                mapState = args.mapState,
                destinationButtonUiState = getDestinationButtonUiState(),
                batteryLevel = remoteConfig.remainingBatteryLevel,
                reloadAddress = true
            )
        }
        // Runs after the state is replaced, so the images are copied onto the new port's state
        // rather than the old one.
        loadImages()
    }
}
