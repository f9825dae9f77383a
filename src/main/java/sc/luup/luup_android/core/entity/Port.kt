/*
 * Models a port that holds devices of the kickboard and cycle categories. toPort builds it from a
 * Firestore DocumentSnapshot and uses toMapAt so the weekly hour maps always have every day.
 * Getters derive counts and today's or yesterday's hours from the stored counts and the
 * openAt/closeAt maps through DateUtil and CalendarUtil. setPortType writes portType,
 * portTypeReturnable and notAvailableReason in a fixed sequence where later checks overwrite
 * earlier ones, and getPortType reads one of the two types back. These fields are vars on a data
 * class, so results reflect the most recent setPortType call.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.core.util.CalendarUtil
import sc.luup.luup_android.core.util.DateUtil

@Parcelize
data class Port(
    @DocumentId val documentId: String = "",
    val portId: String = "",
    val name: String? = "",
    val location: LuupLocation? = null,
    val maximumDeviceCount: Int = 0,
    val address: String? = "",
    val detail: String = "",
    val googleMapPlaceId: String? = "",
    @JvmField val isAvailable: Boolean = true,
    val openAt: Map<String, String> = emptyMap(),
    val closeAt: Map<String, String> = emptyMap(),
    val locatableDeviceCategories: List<Device.DeviceType.DeviceCategory>? = null,
    val availableKickboardCount: Int = 0,
    val availableDeviceCount: Int = 0,
    val cityId: String = "",
    val returnableDeviceCount: Int = 0,
    var portType: PortType? = null,
    var portTypeReturnable: PortType? = null,
    var notAvailableReason: PortNotAvailableReason? = null,
    var deviceFilterType: DeviceFilterType = DeviceFilterType.BOTH,
    val labels: List<LabelItem>? = null,
    val imagePaths: List<String>? = null,
    val pinBadgeUi: PinBadgeUi? = null,
) : Parcelable {

    /**
     * A null category list yields false, and so does a null category, because the list holds only
     * non-null values.
     */
    private fun isInIncludedInCategory(deviceCategory: Device.DeviceType.DeviceCategory?): Boolean {
        return locatableDeviceCategories?.contains(deviceCategory) ?: false
    }

    /**
     * Returns a category this port does not list but still holds devices of, checking KICKBOARD
     * before CYCLE; for example, categories [CYCLE] with 3 available kickboards gives KICKBOARD. A
     * null list always gives null.
     */
    fun checkNonRegularStopDevice(): Device.DeviceType.DeviceCategory? {
        return when {
            // A null result here falls through the elvis operator to the cycle check below.
            locatableDeviceCategories == null || locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.KICKBOARD) -> null
            (availableKickboardCount < 1) -> null
            else -> Device.DeviceType.DeviceCategory.KICKBOARD
        } ?: when {
            locatableDeviceCategories == null || locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.CYCLE) -> null
            (availableCycleCount < 1) -> null
            else -> Device.DeviceType.DeviceCategory.CYCLE
        }
    }

    /**
     * Assumes every available device is a kickboard or a cycle, so 5 devices with 2 kickboards
     * gives 3 cycles.
     */
    val availableCycleCount: Int
        get() = availableDeviceCount - availableKickboardCount

    /**
     * Strictly greater only: a maximum of 4 with 4 available is not over capacity, but 5 available
     * is.
     */
    val hasOverCapacityVehicles: Boolean
        get() = maximumDeviceCount < availableDeviceCount

    /**
     * Looks up today's open and close times and returns whatever DateUtil.openAtIsLaterThanCloseAt
     * makes of that pair.
     */
    val todayCloseTime: String
        get() {
            val todayOpenTime =
                DateUtil.findTodayAvailableTime(openAt)
            val todayCloseTime =
                DateUtil.findTodayAvailableTime(closeAt)
            return DateUtil.openAtIsLaterThanCloseAt(
                openTime = todayOpenTime,
                closeTime = todayCloseTime
            )
        }

    /**
     * Unlike todayCloseTime, this reads the maps directly by CalendarUtil's day string and falls
     * back to "00:00" and "23:59" when that key is absent.
     */
    val todayOpenCloseTime: Pair<String, String>
        get() {
            val today = CalendarUtil.dayWeekTodayStr()
            val todayOpenTime = openAt[today] ?: "00:00"
            val todayCloseTime =
                closeAt[today] ?: "23:59"
            return todayOpenTime to DateUtil.openAtIsLaterThanCloseAt(
                openTime = todayOpenTime,
                closeTime = todayCloseTime
            )
        }

    val todayOpenTime: String
        get() = DateUtil.findTodayAvailableTime(openAt)

    /**
     * A null or unknown week key finds no entry, so the pair is built from "00:00" and the
     * processed "23:59".
     */
    fun getWeekOpenCloseTime(week: String? = null): Pair<String, String> {
        val openTime = openAt[week] ?: "00:00"
        val closeTime = closeAt[week] ?: "23:59"
        return openTime to DateUtil.openAtIsLaterThanCloseAt(
            openTime = openTime,
            closeTime = closeTime
        )
    }

    /**
     * The yesterday counterpart of todayCloseTime; setPortType passes it as yesterdayCloseTimeStr
     * to both business-hours checks.
     */
    val yesterdayCloseTime: String
        get() {
            val yesterdayOpenTime =
                DateUtil.findYesterdayAvailableTime(openAt)
            val yesterdayCloseTime =
                DateUtil.findYesterdayAvailableTime(closeAt)
            return DateUtil.openAtIsLaterThanCloseAt(
                openTime = yesterdayOpenTime,
                closeTime = yesterdayCloseTime
            )
        }

    /**
     * A null list means no restriction and gives false, but an empty list gives true here and also
     * in isKickBoardOnlyPort.
     */
    fun isCycleOnlyPort(): Boolean {
        return locatableDeviceCategories != null &&
            !locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.KICKBOARD)
    }

    /**
     * Uses <= 0, so a negative count also counts as full; setPortType's own full check tests only
     * == 0.
     */
    fun isFullCapacity() = this.returnableDeviceCount <= 0

    fun isKickBoardOnlyPort(): Boolean {
        return locatableDeviceCategories != null &&
            !this.locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.CYCLE)
    }

    /**
     * Only RIDEABLE selects portType; any other filter value selects portTypeReturnable.
     */
    fun getPortType(filterType: PortFilterType): PortType? {
        return if (filterType == PortFilterType.RIDEABLE) {
            portType
        } else {
            portTypeReturnable
        }
    }

    /**
     * The first when sets the base state, the destination block can only disable portType, and
     * every later check can only disable portTypeReturnable and overwrite notAvailableReason. The
     * last matching check therefore decides the reason. For example, a port that is outside
     * business hours and over capacity ends with FULL_CAPACITY, not OUTSIDE_BUSINESS_HOURS.
     */
    fun setPortType(
        countedPort: Port?,
        destinationPort: Port?,
        selectedDevice: Device?,
        ridingDevice: Device?,
        deviceFilter: DeviceFilterType,
        shouldOneHourAfterCurrent: Boolean
    ) {
        deviceFilterType = deviceFilter
        // This check ignores the caller's shouldOneHourAfterCurrent and always passes false.
        val isInBusinessHours = DateUtil.isInBusinessHours(
            todayOpenTimeStr = todayOpenTime,
            todayCloseTimeStr = todayCloseTime,
            yesterdayCloseTimeStr = yesterdayCloseTime,
            shouldOneHourAfterCurrent = false
        )
        // Runs only when the first check passes, because of the short-circuit &&, and repeats it
        // with shouldOneHourAfterCurrent set to true.
        val isReturnableTime = isInBusinessHours && DateUtil.isInBusinessHours(
            todayOpenTimeStr = todayOpenTime,
            todayCloseTimeStr = todayCloseTime,
            yesterdayCloseTimeStr = yesterdayCloseTime,
            shouldOneHourAfterCurrent = true
        )
        // The selected device takes precedence over the riding device; with neither, the category
        // is null and isIncludedInCategory is false.
        val relevantDeviceCategory =
            selectedDevice?.deviceType?.deviceCategory ?: ridingDevice?.deviceType?.deviceCategory
        val isIncludedInCategory = isInIncludedInCategory(relevantDeviceCategory)
        when {
            // Branch order matters, because the first match wins and being outside business hours
            // outranks every other case.
            !isInBusinessHours -> {
                /* このポートが利用できないケース */
                portType = PortType.DISABLE
                portTypeReturnable = PortType.DISABLE
                notAvailableReason = PortNotAvailableReason.OUTSIDE_BUSINESS_HOURS
            }
            // Applies only when the caller asks for the one-hour check, leaving the port rideable
            // but not returnable.
            shouldOneHourAfterCurrent && !isReturnableTime -> {
                portType = PortType.ENABLE
                portTypeReturnable = PortType.DISABLE
                notAvailableReason = PortNotAvailableReason.NOT_RETURNABLE_DEVICE_HOURS
            }
            (countedPort != null && countedPort.cityId != cityId) || (destinationPort != null && destinationPort.cityId != cityId) -> {
                // A city mismatch with either the counted or the destination port disables both
                // types; a null port is skipped.
                portType = PortType.DISABLE
                portTypeReturnable = PortType.DISABLE
                notAvailableReason = PortNotAvailableReason.NOT_AVAILABLE
            }
            // Because a null category list makes isIncludedInCategory false, a port without a list
            // is disabled here too. The reason names the other category, so a kickboard device
            // yields ONLY_CYCLE.
            ridingDevice != null && countedPort != null && !isIncludedInCategory -> {
                portType = PortType.DISABLE
                portTypeReturnable = PortType.DISABLE
                notAvailableReason = if (relevantDeviceCategory == Device.DeviceType.DeviceCategory.KICKBOARD) {
                    PortNotAvailableReason.ONLY_CYCLE
                } else {
                    PortNotAvailableReason.ONLY_KICKBOARD
                }
            }
            else -> {
                // Reached only when no earlier case matched; later checks may still downgrade this
                // state.
                portType = PortType.ENABLE
                portTypeReturnable = PortType.ENABLE
                notAvailableReason = PortNotAvailableReason.AVAILABLE
            }
        }
        when {
            (destinationPort?.locatableDeviceCategories == null) -> {
                // 降車地点の車種制限がない場合
                when (deviceFilter) {
                    // The destination's category list picks which count must be non-zero, and this
                    // filter-based choice applies only when the destination or its list is null.
                    // An exact zero disables renting, but negative counts do not.
                    DeviceFilterType.CYCLE -> {
                        if (availableCycleCount == 0) {
                            portType = PortType.DISABLE
                        }
                    }
                    DeviceFilterType.KICKBOARD -> {
                        if (availableKickboardCount == 0) {
                            portType = PortType.DISABLE
                        }
                    }
                    DeviceFilterType.BOTH -> {
                        if (availableDeviceCount == 0) {
                            portType = PortType.DISABLE
                        }
                    }
                }
            }
            (!destinationPort.locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.KICKBOARD)) -> {
                // 降車地点がサイクルのみの場合
                if (availableCycleCount == 0) {
                    // An empty destination list also lands in this branch; for example, 4 devices
                    // that are all kickboards leave 0 cycles, so renting is disabled.
                    portType = PortType.DISABLE
                }
            }
            (!destinationPort.locatableDeviceCategories.contains(Device.DeviceType.DeviceCategory.CYCLE)) -> {
                // 降車地点がキックボードのみの場合
                if (availableKickboardCount == 0) {
                    portType = PortType.DISABLE
                }
            }
            else -> {
                // Destination accepts both categories, so only a port with no devices at all is
                // disabled.
                if (availableDeviceCount == 0) {
                    portType = PortType.DISABLE
                }
            }
        }
        /**
         * 満車の場合、返却可能車両数がなければ、変更不可
         */
        if (returnableDeviceCount == 0 &&
            countedPort?.portId != portId
        ) {
            // countedPort?.portId differs from portId whenever countedPort is null, so a full port
            // stays returnable only when it is the counted port itself.
            portTypeReturnable = PortType.DISABLE
            notAvailableReason = PortNotAvailableReason.FULL_CAPACITY
        }
        /**
         * 車種フィルター設定
         */
        when (deviceFilter) {
            DeviceFilterType.CYCLE -> {
                // Uses this port's own category list, so a null list disables returning under
                // either single-category filter.
                if (!isInIncludedInCategory(Device.DeviceType.DeviceCategory.CYCLE)) {
                    portTypeReturnable = PortType.DISABLE
                    notAvailableReason = PortNotAvailableReason.ONLY_KICKBOARD
                }
            }
            DeviceFilterType.KICKBOARD -> {
                if (!isInIncludedInCategory(Device.DeviceType.DeviceCategory.KICKBOARD)) {
                    portTypeReturnable = PortType.DISABLE
                    notAvailableReason = PortNotAvailableReason.ONLY_CYCLE
                }
            }
            DeviceFilterType.BOTH -> {
                // Mirrors the riding-device branch above, but keyed on the selected device and
                // applied only to returning.
                if (selectedDevice != null &&
                    countedPort != null &&
                    !isIncludedInCategory
                ) {
                    portTypeReturnable = PortType.DISABLE
                    notAvailableReason = if (relevantDeviceCategory == Device.DeviceType.DeviceCategory.KICKBOARD) {
                        PortNotAvailableReason.ONLY_CYCLE
                    } else {
                        PortNotAvailableReason.ONLY_KICKBOARD
                    }
                }
            }
        }
        // Same test as hasOverCapacityVehicles; it runs last, so FULL_CAPACITY overrides any
        // earlier reason.
        if (maximumDeviceCount < availableDeviceCount) {
            portTypeReturnable = PortType.DISABLE
            notAvailableReason = PortNotAvailableReason.FULL_CAPACITY
        }
    }

    companion object {
        const val PORT_ID_FOR_PORT_LESS_DEVICE = ""

        /**
         * portId uses a non-null cast, so a missing or non-string value throws. Numbers are read
         * as Long, Firestore's integer type, then narrowed with toInt and defaulted to 0.
         * isAvailable uses a safe cast, so a wrong type becomes true.
         */
        fun DocumentSnapshot.toPort() =
            Port(
                documentId = id,
                portId = get("portId") as String,
                name = get("name") as String?,
                location = (get("location") as GeoPoint?)?.toLuupLocation(),
                maximumDeviceCount = (get("maximumDeviceCount") as Long?)?.toInt() ?: 0,
                address = get("address") as String?,
                detail = (get("detail") as String?) ?: "",
                googleMapPlaceId = get("googleMapPlaceId") as String?,
                isAvailable = (get("isAvailable") as? Boolean) ?: true,
                openAt = (get("openAt") as Map<String, String>?).toMapAt("00:00"),
                closeAt = (get("closeAt") as Map<String, String>?).toMapAt("23:59"),
                locatableDeviceCategories = (get("locatableDeviceCategories") as List<*>?)?.filterIsInstance<String>()?.map {
                    // Non-string entries are dropped by filterIsInstance, and every string other
                    // than "cycle" maps to KICKBOARD.
                    if (it == "cycle") Device.DeviceType.DeviceCategory.CYCLE else Device.DeviceType.DeviceCategory.KICKBOARD
                },
                availableKickboardCount = (get("availableKickboardCount") as Long?)?.toInt() ?: 0,
                availableDeviceCount = (get("availableDeviceCount") as Long?)?.toInt() ?: 0,
                cityId = (get("cityId") as String?) ?: "",
                returnableDeviceCount = (get("returnableDeviceCount") as Long?)?.toInt() ?: 0,
                labels = (get("labels") as? List<HashMap<String, Any>>)?.map { it.toLabelItem() },
                imagePaths = get("imagePaths") as? List<String>,
                pinBadgeUi = (get("pinBadgeUi") as? Map<String, Any>)?.let(PinBadgeUi::fromMap),
            )
    }
}

/**
 * Always returns exactly the seven day keys and ignores any other keys; for example,
 * {"Mon":"09:00"} with "00:00" gives Mon 09:00 and 00:00 for the rest. A non-string value for a
 * day fails the String? cast.
 */
private fun Map<*, *>?.toMapAt(availableTime: String): Map<String, String> =
    if (this != null) {
        val map = this.entries.filterIsInstance<Map.Entry<*, *>>()
        // Each day is found by a linear scan of the entries; days that are absent or null take the
        // default time.
        listOf("Fri", "Mon", "Sat", "Sun", "Thu", "Tue", "Wed").associateWith { day ->
            (map.firstOrNull { it.key == day })?.value as String? ?: availableTime
        }
    } else mapOf(
        "Fri" to availableTime,
        "Mon" to availableTime,
        "Sat" to availableTime,
        "Sun" to availableTime,
        "Thu" to availableTime,
        "Tue" to availableTime,
        "Wed" to availableTime
    )
