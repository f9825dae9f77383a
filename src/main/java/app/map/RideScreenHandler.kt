/*
 * Bundles nine map-screen event handlers into one class, choosing one by the index given at
 * construction. Each handler casts its argument to the type it expects and acts on the shared
 * Map2ViewModel. The handlers set filter types, keep the analytics tracker's last-seen sheet
 * states, and update bottom sheet and camera holders. Several launch coroutines in viewModelScope
 * for device reads, location updates and ride start. Most analytics logging runs before the state
 * changes it describes, and the final branch turns an activity result into ride setup.
 */
package app.map

import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.analytics.PortSelectState
import app.analytics.RideState
import app.bottomsheet.BottomSheetState
import app.bottomsheet.ScreenState
import app.location.BeforeRideSelectStartDeviceState
import app.location.BeforeRideState
import app.location.DelayedRefreshTask2
import app.location.LocationUpdateCoroutine
import app.location.Map2ViewModel
import app.location.PreRideInfoStartCoroutine
import app.location.ReadDeviceCoroutine
import app.location.ReloadRunner
import app.location.RideEndSelectCurrentPort
import app.location.RidingChangeReturnPort
import app.location.StartDeviceCoroutine
import app.logging.AppLogger
import app.map.EventHandlerHolder
import app.model.DestinationSelectType
import app.model.Device2
import app.model.DeviceCategory
import app.model.Port2
import app.model.PortFilterType
import app.model.PortSelection
import app.model.PreRideInfo
import app.port.SelectedDeviceInfo
import app.ride.RideSetupStore
import app.ui.components.PortModalViewEvent
import app.ui.components.QrReadEvent
import app.ui.components.TapDeviceButtonEvent
import app.util.getParcelableExtraCompat
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RideScreenHandler(
    val viewModel: Map2ViewModel,
    val index: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Indexes 0 through 7 each have a branch, and any other index is handled as an activity
     * result. A mismatched argument type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        when(index) {
            0 -> {
                val item = p0 as PortFilterType
                viewModel.filterTypesManager.setFilterType(item, true)
                return Unit
            }
            1 -> {
                val selectedDeviceInfo = p0 as SelectedDeviceInfo
                val device = selectedDeviceInfo.device
                // The tap is logged only in the two pre-ride map states. In any other state
                // logging is skipped, but the device read below still runs.
                val destinationSelectType = when (viewModel.mapState.getMapUiState()) {
                    BeforeRideSelectStartDeviceState -> DestinationSelectType.FIRST
                    BeforeRideState -> DestinationSelectType.DEPARTURE
                    else -> null
                }
                if (destinationSelectType != null) {
                    // order is 1-based, so a device at list index 0 is logged as order 1.
                    val order = selectedDeviceInfo.index + 1
                    // A missing bikePower is logged as 0, and a missing vehicle type as an empty
                    // string.
                    val params = mapOf(
                        "device_id" to device.documentId,
                        "bike_power" to (device.bikePower?.toInt() ?: 0),
                        "select_type" to destinationSelectType.value,
                        "order" to order,
                        "fleet_type" to (device.deviceType?.vehicleType?.value ?: ""),
                        "available_devices_num" to selectedDeviceInfo.availableDeviceCount,
                    )
                    viewModel.analyticsTracker.eventLogger().log(
                        TapDeviceButtonEvent("tap_device_button", params, 0)
                    )
                }
                // The read by serial number is launched for every selection, whether or not an
                // event was logged.
                viewModel.viewModelScope.launch(block = ReadDeviceCoroutine(viewModel, device.serialNumber))
                return Unit
            }
            2 -> {
                val state = p0 as BottomSheetState
                val tracker = viewModel.analyticsTracker
                val mapState = viewModel.mapState
                // The tracker keeps the last port modal state, so repeated calls with an equal
                // state log nothing. The new state is stored before the type check below, so it is
                // kept even when that check throws.
                if (tracker.portModalState != state) {
                    tracker.portModalState = state
                    // Only Half logs an event, and it sends the state string "full". Quarter and
                    // Hidden are stored without logging, and any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (state is BottomSheetState.Half) {
                        tracker.syncPortState(mapState)
                        val portSelectState = PortSelectState.from(PortSelection(mapState.startPort(), mapState.destinationPort()))
                        val params = mapOf("state" to "full", "port_select_state" to portSelectState.value)
                        tracker.eventLogger().log(
                            PortModalViewEvent("did_change_port_modal_state", params, 0)
                        )
                    } else if (state !is BottomSheetState.Quarter && state !is BottomSheetState.Hidden) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            3 -> {
                val visibility = p0 as ScreenState
                val controller = viewModel.selectModeController
                // The sheet counts as visible only when the screen reports it visible and
                // sheetContent is non-null.
                controller.isBottomSheetVisible = visibility.isVisible && controller.sheetContent != null
                val logger = AppLogger.instance
                logger.debug(
                    "onBottomSheetVisibilityChange. hasInitialShown: %s, isBottomSheetVisible: %s",
                controller.hasInitialShown, controller.isBottomSheetVisible
                )
                // hasInitialShown latches true on the first visible report and is never cleared
                // here, so hides before the first show are ignored.
                if (!controller.hasInitialShown && controller.isBottomSheetVisible) controller.hasInitialShown = true
                if (controller.hasInitialShown && !controller.isBottomSheetVisible) {
                    logger.debug("onBottomSheetHide.")
                    val owner = controller.viewModel as Map2ViewModel
                    // No delayed refresh while the return port is being chosen
                    if (!listOf(RidingChangeReturnPort, RideEndSelectCurrentPort)
                            .contains(owner.mapState.getMapUiState())) {
                        (controller.hideJob as Job?)?.cancel(null)
                        // The previous hideJob is cancelled first, so a quick series of hides
                        // leaves only the latest DelayedRefreshTask2 pending.
                        controller.hideJob = owner.viewModelScope.launch(block = DelayedRefreshTask2(controller, owner))
                    }
                }
                return Unit
            }
            4 -> {
                val bottomSheetState2 = p0 as BottomSheetState
                val tracker = viewModel.analyticsTracker
                val mapState = viewModel.mapState
                // A change in ride state clears the remembered sheet state. The next sheet state
                // is then logged even if it equals the one before the change.
                val rideState = RideState.from(mapState.currentRide())
                if (rideState != tracker.reservationRideState) {
                    tracker.reservationRideState = rideState
                    tracker.reservationSheetState = null
                }
                if (bottomSheetState2 != tracker.reservationSheetState) {
                    tracker.reservationSheetState = bottomSheetState2
                    // Hidden is stored as the remembered state but returns without syncing or
                    // logging. Only Half and Quarter reach the log below.
                    val state = when (bottomSheetState2) {
                        is BottomSheetState.Half -> "half"
                        is BottomSheetState.Quarter -> "quarter"
                        is BottomSheetState.Hidden -> return Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val params = mapOf("state" to state)
                    tracker.syncPortState(mapState)
                    tracker.eventLogger().log(
                        PortModalViewEvent("did_change_reservation_sheet_state", params, 0)
                    )
                }
                return Unit
            }
            5 -> {
                val state = p0 as BottomSheetState
                viewModel.bottomSheetStateHolder.sheetStates.post(state)
                return Unit
            }
            6 -> {
                val cameraState = p0 as EventHandlerHolder
                // The holder is set before onCameraPositionChanged runs, so anything that reads
                // cameraPosition during that call sees the new value.
                viewModel.mapStateHolder.cameraPosition.value = cameraState
                viewModel.onCameraPositionChanged(cameraState)
                return Unit
            }
            7 -> {
                // true launches a location update and starts continuous tracking. false launches a
                // reload instead.
                if (p0 as Boolean) {
                    viewModel.viewModelScope.launch(block = LocationUpdateCoroutine(viewModel, true))
                    viewModel.startLocationTracking()
                } else viewModel.viewModelScope.launch(block = ReloadRunner(viewModel))
                return Unit
            }
            else -> {
                val result = p0 as ActivityResult
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    val data = result.data
                    // A missing start device throws IllegalArgumentException, whether the result
                    // has no intent or the extra is absent. The start port, QR flag and pre-ride
                    // info are optional.
                    val startDevice = (data?.let { getParcelableExtraCompat(it, "extra_start_device", Parcelable::class.java) }
                        ?: throw IllegalArgumentException("Required value was null.")) as Device2
                    val startPort = data?.let { getParcelableExtraCompat(it, "extra_start_port", Port2::class.java) }
                    val isQrCodeScanned = data?.getBooleanExtra("extra_is_qr_code_scanned", false) ?: false
                    val preRideInfo = data?.let { getParcelableExtraCompat(it, "extra_pre_ride_info", PreRideInfo::class.java) }
                    val mapState = viewModel.mapState
                    val location = mapState.currentLocation()
                    val ride = mapState.currentRide()
                    val tracker = viewModel.analyticsTracker
                    // read_from is "camera" when the QR flag is set and "keyboard" otherwise. A
                    // device without a vehicle type is logged as KICKBOARD.
                    val readFrom = if (isQrCodeScanned) "camera" else "keyboard"
                    val fleetType = startDevice.deviceType?.vehicleType ?: DeviceCategory.KICKBOARD
                    val portSelectState = PortSelectState.from(PortSelection(mapState.startPort(), mapState.destinationPort()))
                    val params = mapOf(
                        "port_id" to (startPort?.portId ?: ""),
                        "device_id" to startDevice.documentId,
                        "read_from" to readFrom,
                        "device_fleet_type" to fleetType.value,
                        "latitude" to location?.latitude,
                        "longitude" to location?.longitude,
                        "ride_id" to ride?.documentId,
                        "port_select_state" to portSelectState.value,
                    )
                    tracker.syncPortState(mapState)
                    tracker.eventLogger().log(QrReadEvent("qr_read", params, 0))
                    // This check uses the map state before the store updates below. It sets the
                    // flag when any of device, start port or destination is missing and never
                    // resets it to false.
                    if (mapState.selectedDevice() == null || mapState.startPort() == null || mapState.destinationPort() == null) {
                        viewModel.mapStateHolder.isSelectionIncomplete.value = true
                    }
                    viewModel.mapStateHolder.isQrCodeScanned.value = isQrCodeScanned
                    (viewModel.taskDispatcher.store as RideSetupStore).update(device = startDevice)
                    (viewModel.taskDispatcher.store as RideSetupStore).update(port = startPort)
                    // Pre-ride info hands the start to PreRideInfoStartCoroutine. Otherwise a set
                    // destination starts the ride, and no destination opens the destination
                    // selector with the scanned device and port.
                    if (preRideInfo != null) {
                        viewModel.viewModelScope.launch(block = PreRideInfoStartCoroutine(viewModel, startDevice, startPort, preRideInfo, preRideInfo))
                    } else {
                        if (mapState.destinationPort() != null) {
                            tracker.onRideStartRequested()
                            // With auto-start enabled the ride starts directly, otherwise
                            // StartDeviceCoroutine is launched. onRideStartRequested runs before
                            // either path.
                            if (viewModel.autoStartSetting.isEnabled()) viewModel.startRide(startDevice) else viewModel.viewModelScope.launch(block = StartDeviceCoroutine(viewModel, startDevice))
                        } else {
                            viewModel.destinationSelector.open(startDevice, startPort)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
