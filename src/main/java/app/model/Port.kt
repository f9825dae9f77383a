/*
 * Holds one port's data, either decoded through kotlinx serialization or rebuilt from a Parcel by
 * readPort, and derives availability from it. Getters turn the raw category strings and the raw
 * open/close maps into typed categories and into today's and yesterday's hours through
 * ComposeUtils and TimeUtils, recomputing on every access. updateAvailability reads those getters
 * together with the ride context and writes the mutable fields portType, notAvailableReason and
 * portTypeReturnable, so it must run before those fields are read. writeToParcel and readPort must
 * keep exactly the same field order and presence flags.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.di.ComposeUtils
import kotlinx.serialization.Serializable
import schedule.TimeUtils

@Serializable
data class Port(
    val documentId: String = "",
    val portId: String = "",
    val name: String? = "",
    val maximumDeviceCount: Int = 0,
    val location: GeoLocation? = null,
    val address: String? = "",
    val detail: String = "",
    val cityId: String = "",
    val isAvailable: Boolean = true,
    val labels: List<LabelItem>? = null,
    val openAtRaw: Map<String, String> = emptyMap(),
    val closeAtRaw: Map<String, String> = emptyMap(),
    val locatableDeviceCategoriesRaw: List<String> = emptyList(),
    val availableCycleCount: Int = 0,
    val availableKickboardCount: Int = 0,
    val availableDeviceCount: Int = 0,
    val returnableDeviceCount: Int = 0,
    val pinBadgeUi: PinBadgeUi? = null,
    val imagePaths: List<String>? = null,
    var portType: PortType? = null,
    var portTypeReturnable: PortType? = null,
    var notAvailableReason: PortNotAvailableReason? = null,
    val id: String = "",
) : Parcelable {

    // Raw category values mapped to known categories; null when the raw list is empty
    val locatableDeviceCategories: ArrayList<DeviceCategory>?
        get() {
            var categoriesRaw: List<String>? = null
            if (!this.locatableDeviceCategoriesRaw.isEmpty()) {
                categoriesRaw = this.locatableDeviceCategoriesRaw
            }
            var categories: ArrayList<DeviceCategory>? = null
            if (categoriesRaw != null) {
                categories = ArrayList()
                for (rawValue in categoriesRaw) {
                    // Matching is by DeviceCategory.value, and raw strings with no match are
                    // dropped, so a non-empty raw list with no known values gives an empty list,
                    // not null.
                    val category = DeviceCategory.entries.firstOrNull { it.value == rawValue }
                    if (category != null) categories.add(category)
                }
            }
            return categories
        }

    val openHours: String
        get() {
            // 00:00 and 23:59 are passed as the defaults to weekdayMapOrDefault.
            val openAt = ComposeUtils.weekdayMapOrDefault("00:00", this.openAtRaw)
            val closeAt = ComposeUtils.weekdayMapOrDefault("23:59", this.closeAtRaw)
            val todayOpen = TimeUtils.getTodayValue(openAt)
            val todayClose = TimeUtils.getTodayValue(closeAt)
            // The result is whatever normalizeCloseTime gives for today's pair;
            // isWithinBusinessHours passes it as the second argument to isOpenNow.
            return TimeUtils.normalizeCloseTime(todayOpen, todayClose)
        }

    val closeHours: String
        get() {
            val openAt = ComposeUtils.weekdayMapOrDefault("00:00", this.openAtRaw)
            val closeAt = ComposeUtils.weekdayMapOrDefault("23:59", this.closeAtRaw)
            // Same computation as openHours but on yesterday's entries; isWithinBusinessHours
            // passes it as the third argument to isOpenNow.
            val yesterdayOpen = TimeUtils.getYesterdayValue(openAt)
            val yesterdayClose = TimeUtils.getYesterdayValue(closeAt)
            return TimeUtils.normalizeCloseTime(yesterdayOpen, yesterdayClose)
        }

    fun isCyclePrimary(): Boolean {
        val categories = this.locatableDeviceCategories
        var firstCategory: DeviceCategory? = null
        // Only the first mapped category counts: categories [KICKBOARD, CYCLE] make this false and
        // isKickboardPrimary true, while null or empty categories make both false.
        if (categories != null) firstCategory = categories.firstOrNull()
        return firstCategory == DeviceCategory.CYCLE
    }

    fun isKickboardPrimary(): Boolean {
        val categories = this.locatableDeviceCategories
        var firstCategory: DeviceCategory? = null
        if (categories != null) firstCategory = categories.firstOrNull()
        return firstCategory == DeviceCategory.KICKBOARD
    }

    // True when any of the given non-null ports lies in another city
    fun hasDifferentCity(others: List<Port?>): Boolean {
        val ports = others.filterNotNull()
        // Null entries are removed first, so a list holding only nulls, such as
        // listOf(previousPort) with no previous port, gives false.
        if (ports.isEmpty()) return false
        for (port in ports) {
            if (port.cityId != this.cityId) return true
        }
        return false
    }

    fun isWithinBusinessHours(): Boolean {
        val openTime = ComposeUtils.weekdayMapOrDefault("00:00", this.openAtRaw)
        val todayOpen = TimeUtils.getTodayValue(openTime)
        // The final false selects isOpenNow's ordinary check; updateAvailability calls it with
        // true for the closing-soon check.
        return TimeUtils.isOpenNow(todayOpen, this.openHours, this.closeHours, false)
    }

    val deviceCategory: DeviceCategory?
        get() = when {
            // Reports the other category when the port's first category is one kind but the other
            // kind is available: a cycle-primary port with availableKickboardCount 2 gives
            // KICKBOARD, and with 0 gives null.
            this.isCyclePrimary() && this.availableKickboardCount >= 1 -> DeviceCategory.KICKBOARD
            this.isKickboardPrimary() && this.availableCycleCount >= 1 -> DeviceCategory.CYCLE
            else -> null
        }

    // Recomputes portType, notAvailableReason and portTypeReturnable for the current ride context
    fun updateAvailability(
        anchorPort: Port?,
        previousPort: Port?,
        activeDevice: Device2?,
        sourceDevice: Device2?,
        deviceFilter: DeviceFilterType,
        isEndRide: Boolean,
    ) {
        // The active device wins; sourceDevice is used only when activeDevice is null.
        val device = activeDevice ?: sourceDevice
        val preAvailability = this.isWithinBusinessHours()
        // portType is DISABLE outside business hours or when previousPort has a different cityId;
        // otherwise it is ENABLE only if a matching available count is positive.
        val previousTypeReturnable = if (!preAvailability) {
            PortType.DISABLE
        } else {
            val differentCity = this.hasDifferentCity(listOf(previousPort))
            if (differentCity) {
                PortType.DISABLE
            } else {
                val cycleCount = this.availableCycleCount
                val kickboardCount = this.availableKickboardCount
                val shouldAvailableDevice = if (previousPort == null) {
                    // Example: no previous port, filter CYCLE and availableCycleCount 0 give
                    // DISABLE. The when has no else branch, so a new DeviceFilterType value needs
                    // a branch here.
                    when (deviceFilter) {
                        DeviceFilterType.CYCLE -> cycleCount > 0
                        DeviceFilterType.KICKBOARD -> kickboardCount > 0
                        DeviceFilterType.ALL -> this.availableDeviceCount > 0
                    }
                } else {
                    val previousCategories = previousPort.locatableDeviceCategories
                    // A previous port whose raw category list is empty never yields ENABLE.
                    if (previousCategories == null) {
                        false
                    } else {
                        // The previous port's first category picks which of this port's counts
                        // must be positive; with no primary category, the total
                        // availableDeviceCount is used.
                        val matchingCount = when {
                            previousPort.isCyclePrimary() -> cycleCount
                            previousPort.isKickboardPrimary() -> kickboardCount
                            else -> this.availableDeviceCount
                        }
                        matchingCount > 0
                    }
                }
                if (!shouldAvailableDevice) PortType.DISABLE else PortType.ENABLE
            }
        }
        this.portType = previousTypeReturnable

        // A category mismatch found here takes precedence over every other reason below.
        var categoryReason: PortNotAvailableReason? = null

        if (device != null) {
            val deviceType = device.deviceType
            val vehicleType = deviceType?.vehicleType
            val locatableDeviceCategories = this.locatableDeviceCategories
            var supportsVehicle = false
            if (locatableDeviceCategories != null) {
                // A null vehicleType or null categories leave supportsVehicle false; with null
                // categories neither primary check holds, so categoryReason stays null and the
                // later checks decide.
                supportsVehicle = locatableDeviceCategories.contains(vehicleType)
            }
            if (!supportsVehicle) {
                categoryReason = when {
                    this.isKickboardPrimary() -> PortNotAvailableReason.ONLY_KICKBOARD
                    this.isCyclePrimary() -> PortNotAvailableReason.ONLY_CYCLE
                    else -> null
                }
            }
        } else if (deviceFilter == DeviceFilterType.CYCLE && this.isKickboardPrimary()) {
            categoryReason = PortNotAvailableReason.ONLY_KICKBOARD
        } else if (deviceFilter == DeviceFilterType.KICKBOARD && this.isCyclePrimary()) {
            categoryReason = PortNotAvailableReason.ONLY_CYCLE
        }

        // The first true condition wins, in the order city, capacity, returnable count, hours,
        // closing soon.
        val reason = categoryReason ?: when {
            this.hasDifferentCity(listOf(anchorPort, previousPort)) -> PortNotAvailableReason.DIFFERENT_CITY
            // Example: maximumDeviceCount 5 with availableDeviceCount 6 gives FULL_CAPACITY.
            this.maximumDeviceCount < this.availableDeviceCount -> PortNotAvailableReason.FULL_CAPACITY
            // No returnable slots gives FULL_CAPACITY unless anchorPort has this port's portId; a
            // null anchorPort compares null with portId and so counts as a different port.
            this.returnableDeviceCount == 0 && anchorPort?.portId != this.portId -> PortNotAvailableReason.FULL_CAPACITY
            !this.isWithinBusinessHours() -> PortNotAvailableReason.OUT_OF_BUSINESS_HOURS
            // Applies only at the end of a ride: the port is open by the ordinary check, but
            // isOpenNow with the true flag says no, which gives WILL_CLOSE_SOON.
            isEndRide && this.isWithinBusinessHours() &&
                !TimeUtils.isOpenNow(
                    TimeUtils.getTodayValue(ComposeUtils.weekdayMapOrDefault("00:00", this.openAtRaw)),
                    this.openHours,
                    this.closeHours,
                    true
                ) -> PortNotAvailableReason.WILL_CLOSE_SOON
            else -> PortNotAvailableReason.AVAILABLE
        }
        this.notAvailableReason = reason
        // portTypeReturnable is ENABLE only for AVAILABLE; every other reason, including
        // WILL_CLOSE_SOON, disables it.
        this.portTypeReturnable = if (reason == PortNotAvailableReason.AVAILABLE) PortType.ENABLE else PortType.DISABLE
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match readPort exactly. Nullable objects are preceded by an int flag (0
     * absent, 1 present), maps by their size followed by key and value strings, and enums are
     * written by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.documentId)
        out.writeString(this.portId)
        out.writeString(this.name)
        out.writeInt(this.maximumDeviceCount)
        val location = this.location
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        out.writeString(this.address)
        out.writeString(this.detail)
        out.writeString(this.cityId)
        out.writeInt(if (this.isAvailable) 1 else 0)
        val labels = this.labels
        if (labels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The label count follows the presence flag so readPort knows how many LabelItem
            // records to read.
            out.writeInt(labels.size)
            for (label in labels) {
                label.writeToParcel(out, flags)
            }
        }
        val openAtRaw = this.openAtRaw
        // Entries are written in the map's iteration order, and readPort refills a LinkedHashMap,
        // which keeps that order.
        out.writeInt(openAtRaw.size)
        for (entry in openAtRaw.entries) {
            out.writeString(entry.key)
            out.writeString(entry.value)
        }
        val closeAtRaw = this.closeAtRaw
        out.writeInt(closeAtRaw.size)
        for (entry in closeAtRaw.entries) {
            out.writeString(entry.key)
            out.writeString(entry.value)
        }
        out.writeStringList(this.locatableDeviceCategoriesRaw)
        out.writeInt(this.availableCycleCount)
        out.writeInt(this.availableKickboardCount)
        out.writeInt(this.availableDeviceCount)
        out.writeInt(this.returnableDeviceCount)
        val pinBadgeUi = this.pinBadgeUi
        if (pinBadgeUi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pinBadgeUi.writeToParcel(out, flags)
        }
        // writeStringList also accepts null, which createStringArrayList reads back as null, so
        // imagePaths needs no presence flag.
        out.writeStringList(this.imagePaths)
        val portType = this.portType
        if (portType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by constant name and read back with valueOf, which throws for a
            // name the enum does not have.
            out.writeString(portType.name)
        }
        val portTypeReturnable = this.portTypeReturnable
        if (portTypeReturnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(portTypeReturnable.name)
        }
        val notAvailableReason = this.notAvailableReason
        if (notAvailableReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(notAvailableReason.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Port> = object : Parcelable.Creator<Port> {
            override fun createFromParcel(source: Parcel): Port {
                return readPort(source)
            }

            override fun newArray(size: Int): Array<Port?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Reads the fields in the order written by Port.writeToParcel
private fun readPort(source: Parcel): Port {
    // A null string read for a non-null field falls back to "", while nullable fields such as name
    // and address keep null.
    val documentId = source.readString() ?: ""
    val portId = source.readString() ?: ""
    val name = source.readString()
    val maximumDeviceCount = source.readInt()
    // Each presence flag is read before its object, mirroring writeToParcel; any non-zero flag
    // counts as present.
    val location: GeoLocation? = if (source.readInt() != 0) {
        GeoLocation.CREATOR.createFromParcel(source)
    } else {
        null
    }
    val address = source.readString()
    val detail = source.readString() ?: ""
    val cityId = source.readString() ?: ""
    val isAvailable = source.readInt() != 0
    val labels: List<LabelItem>? = if (source.readInt() != 0) {
        val labelCount = source.readInt()
        val labelList = ArrayList<LabelItem>(labelCount)
        var index = 0
        while (index < labelCount) {
            labelList.add(LabelItem.CREATOR.createFromParcel(source))
            index += 1
        }
        labelList
    } else {
        null
    }
    val openCount = source.readInt()
    val openAtRaw = LinkedHashMap<String, String>(openCount)
    var openIndex = 0
    while (openIndex < openCount) {
        val key = source.readString() ?: ""
        val value = source.readString() ?: ""
        openIndex += 1
        openAtRaw[key] = value
    }
    val closeCount = source.readInt()
    val closeAtRaw = LinkedHashMap<String, String>(closeCount)
    var closeIndex = 0
    while (closeIndex < closeCount) {
        val key = source.readString() ?: ""
        val value = source.readString() ?: ""
        closeIndex += 1
        closeAtRaw[key] = value
    }
    // A null list becomes an empty list here because the field is non-null, whereas imagePaths
    // below stays null.
    val locatableDeviceCategoriesRaw: List<String> = source.createStringArrayList() ?: ArrayList()
    val availableCycleCount = source.readInt()
    val availableKickboardCount = source.readInt()
    val availableDeviceCount = source.readInt()
    val returnableDeviceCount = source.readInt()
    val pinBadgeUi: PinBadgeUi? = if (source.readInt() != 0) {
        PinBadgeUi.CREATOR.createFromParcel(source)
    } else {
        null
    }
    val imagePaths: List<String>? = source.createStringArrayList()
    val portType = if (source.readInt() != 0) {
        // The !! holds because writeToParcel writes a name whenever the flag is 1.
        PortType.valueOf(source.readString()!!)
    } else {
        null
    }
    val portTypeReturnable = if (source.readInt() != 0) {
        PortType.valueOf(source.readString()!!)
    } else {
        null
    }
    val notAvailableReason = if (source.readInt() != 0) {
        PortNotAvailableReason.valueOf(source.readString()!!)
    } else {
        null
    }
    // Arguments are positional, so they must stay in the Port constructor's parameter order.
    return Port(
        documentId, portId, name, maximumDeviceCount, location, address, detail, cityId, isAvailable, labels,
        openAtRaw, closeAtRaw, locatableDeviceCategoriesRaw, availableCycleCount, availableKickboardCount,
        availableDeviceCount, returnableDeviceCount, pinBadgeUi, imagePaths, portType, portTypeReturnable,
        notAvailableReason
    )
}
