/*
 * Holds the port detail screen's state and derives from it the values the UI reads: an ordered
 * device list, per-type counts of available devices, and flags that depend on the map state and
 * port data. Each extension is a read of the state and is recomputed on every call.
 */
package sc.luup.luup_android.ui.port.compose

import com.google.firebase.storage.StorageReference
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.RemainingBatteryLevel
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.ui.map2.MapState

/**
 * What the port detail shows. Every field has a default, so PortPageUiState() is an empty state:
 * no user, ride or device, an empty device list, and not loading.
 */
data class PortPageUiState(
    val user: User? = null,
    val port: Port = Port(),
    val ride: Ride? = null,
    val startPortId: String? = null,
    val destinationPortId: String? = null,
    val selectedDevice: Device? = null,
    val mapState: MapState = MapState.BeforeRide,
    val directionImages: List<StorageReference>? = null,
    val devices: List<Device> = emptyList(),
    val isCouponExists: Boolean = false,
    val destinationButtonUiState: PortDestinationButtonUiState = PortDestinationButtonUiState(),
    val batteryLevel: RemainingBatteryLevel = RemainingBatteryLevel.default(),
    val isLoading: Boolean = false,
    val isInDeviceSearch: Boolean = false,
    val reloadAddress: Boolean = false,
)

// Devices reserved by the current user come first, then available ones, then the rest.
fun PortPageUiState.getAllDevices(battery: RemainingBatteryLevel): List<Device> {
    /**
     * partition keeps the original order in both halves, and the sorts below are stable, so
     * devices with equal keys keep that order.
     */
    val (reservingDevices, otherDevices) = devices.partition { isMyReserving(it) }
    val (availableDevices, unavailableDevices) = otherDevices.partition { it.isAvailable }

    val resultList = mutableListOf<Device>()
    /**
     * Descending order on a Boolean puts true first. Reserved devices that are available come
     * first, then higher battery threshold, kickboards before cycles, and then the serial number
     * in descending order.
     */
    resultList.addAll(
        reservingDevices.sortedWith(
            compareByDescending<Device> { it.isAvailable }
                .thenByDescending { it.getBatteryLevel(battery).threshold }
                .thenByDescending { it.deviceType?.isKickboard == true }
                .thenByDescending { it.serialNumber }
        )
    )
    /**
     * Devices of the port's non-regular stop category lead this group. With battery thresholds 3
     * and 1, a matching device at 1 still comes before a non-matching device at 3.
     */
    resultList.addAll(
        availableDevices.sortedWith(
            compareByDescending<Device> { isNonRegularDevice(it) }
                .thenByDescending { it.getBatteryLevel(battery).threshold }
                .thenByDescending { it.deviceType?.isKickboard == true }
                .thenByDescending { it.serialNumber }
        )
    )
    resultList.addAll(
        unavailableDevices.sortedWith(
            compareByDescending<Device> { it.getBatteryLevel(battery).threshold }
                .thenByDescending { it.deviceType?.isKickboard == true }
                .thenByDescending { it.serialNumber }
        )
    )
    return resultList
}

/**
 * A null ride or a ride that is not reserving gives false, so every device falls into the other
 * groups.
 */
fun PortPageUiState.isMyReserving(device: Device): Boolean =
    ride?.isReserving == true && device.isReserving() && ride.deviceSerialNumber == device.serialNumber

fun PortPageUiState.isNonRegularDevice(device: Device): Boolean {
    // The category is tested with == true or == false, so a device whose deviceType is null never
    // counts as non-regular.
    return when (port.checkNonRegularStopDevice()) {
        Device.DeviceType.DeviceCategory.KICKBOARD -> device.deviceType?.isKickboard == true
        Device.DeviceType.DeviceCategory.CYCLE -> device.deviceType?.isKickboard == false
        else -> false
    }
}

val PortPageUiState.isVisibleDeviceRemainingContent: Boolean
    get() = mapState in arrayOf(
        MapState.BeforeRide,
        MapState.BeforeRideStartRidePopup,
        MapState.BeforeRideSelectStartDevice,
    )

val PortPageUiState.isUserButtonEnableState: Boolean
    get() = mapState in arrayOf(
        MapState.BeforeRide,
        MapState.BeforeRideSelectStartDevice,
        MapState.BeforeRideStartRidePopup,
    )

/**
 * A device with a null deviceType is counted in neither cycleCount nor kickboardCount.
 */
val PortPageUiState.cycleCount: Int
    get() = devices.filter { it.isAvailable && it.deviceType?.isKickboard == false }.size

val PortPageUiState.kickboardCount: Int
    get() = devices.filter { it.isAvailable && it.deviceType?.isKickboard == true }.size

val PortPageUiState.isForPortLessDevice: Boolean
    get() = port.portId == ""

/**
 * A null category list gives false. The view is hidden only when kickboards cannot be placed at
 * the port and none are available.
 */
val PortPageUiState.isGoneKickboardRemainingView: Boolean
    get() = port.locatableDeviceCategories?.let { categories ->
        !categories.contains(Device.DeviceType.DeviceCategory.KICKBOARD) && port.availableKickboardCount <= 0
    } ?: false

val PortPageUiState.isGoneCycleRemainingView: Boolean
    get() = port.locatableDeviceCategories?.let { categories ->
        !categories.contains(Device.DeviceType.DeviceCategory.CYCLE) && port.availableCycleCount <= 0
    } ?: false
