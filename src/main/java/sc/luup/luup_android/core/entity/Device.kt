/*
 * Models a rentable device read from a Firestore document and derives its battery band and
 * reservation state. DocumentSnapshot.toDevice maps each field by name, turning the numeric
 * deviceType into a DeviceType object, the GeoPoint into a LuupLocation and the numberPlate array
 * into a NumberPlate. It throws when a required field is missing or has the wrong type.
 * getBatteryLevel hands the power reading to toBatteryLevel, which buckets it against the
 * thresholds of a RemainingBatteryLevel.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import kotlinx.parcelize.Parcelize
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import kotlin.jvm.JvmField

/**
 * Checks the empty, low and high thresholds in that order and returns the first one that is at or
 * above the power, falling back to Max; with thresholds 10, 30 and 80, a power of 25 gives Low(30,
 * 25) and a power of 95 gives Max.
 */
internal fun RemainingBatteryLevel.toBatteryLevel(bikePower: Long): BatteryLevel =
    when {
        emptyThreshold >= bikePower -> BatteryLevel.Empty(emptyThreshold, bikePower.toInt())
        lowThreshold >= bikePower -> BatteryLevel.Low(lowThreshold, bikePower.toInt())
        highThreshold >= bikePower -> BatteryLevel.High(highThreshold, bikePower.toInt())
        else -> BatteryLevel.Max(maxThreshold, bikePower.toInt())
    }

@Parcelize
data class Device(
    @DocumentId
    val documentId: String = "",
    val bikePower: Long? = 0,
    val deviceType: DeviceType? = null,
    @JvmField
    val isAvailable: Boolean = true,
    @JvmField
    val isLocked: Boolean = true,
    val locatePortId: String,
    val location: LuupLocation? = null,
    val registeredAt: Timestamp? = null,
    val reservedPortId: String,
    val serialNumber: String,
    val insuranceCertificateUrl: String? = "",
    val imagePath: String? = null,
    val imei: String? = null,
    val macAddress: String? = null,
    val numberPlate: NumberPlate? = null,
    val lotNumber: Int? = null
) : Parcelable {
    companion object {
        /**
         * Arguments after the named flags are positional, so their order must match the
         * constructor. A missing or mistyped locatePortId, reservedPortId or serialNumber, or an
         * unknown deviceType, throws, and getOrElse rethrows it. Missing isAvailable and isLocked
         * default to true, and the insurance URL comes from the liabilityInsuranceCertificate
         * field.
         */
        fun DocumentSnapshot.toDevice(): Device = runCatching {
            Device(
                id,
                get("bikePower") as Long?,
                (get("deviceType") as Long?)?.let { DeviceType.valueOf(it) },
                isAvailable = get("isAvailable") as Boolean? ?: true,
                isLocked = get("isLocked") as Boolean? ?: true,
                get("locatePortId") as String,
                (get("location") as GeoPoint?)?.toLuupLocation(),
                get("registeredAt") as Timestamp?,
                get("reservedPortId") as String,
                get("serialNumber") as String,
                get("liabilityInsuranceCertificate") as String?,
                get("imagePath") as String?,
                get("imei") as String?,
                get("macAddress") as String?,
                NumberPlate.parse(get("numberPlate") as? List<*>),
                lotNumber = (get("lotNumber") as Long?)?.toInt()
            )
        }.getOrElse { throw it }
    }

    sealed class DeviceType(override val value: Long, val deviceCategory: DeviceCategory) :
        ValueEnum<Long>(value),
        Parcelable {
        enum class DeviceCategory {
            KICKBOARD, CYCLE
        }

        val isCycle: Boolean
            get() = deviceCategory == DeviceCategory.CYCLE
        val isKickboard: Boolean
            get() = deviceCategory == DeviceCategory.KICKBOARD

        @Parcelize
        data object Lae : DeviceType(4, DeviceCategory.KICKBOARD)

        @Parcelize
        data object Ami : DeviceType(5, DeviceCategory.KICKBOARD)

        @Parcelize
        data object Ast : DeviceType(6, DeviceCategory.CYCLE)

        companion object {
            /**
             * Maps the stored numbers 4, 5 and 6 to their objects; any other number throws
             * IllegalStateException.
             */
            fun valueOf(value: Long): DeviceType =
                when (value) {
                    Lae.value -> Lae
                    Ami.value -> Ami
                    Ast.value -> Ast
                    else -> throw IllegalStateException("Unknown device value")
                }
        }
    }

    /**
     * Throws NullPointerException when bikePower is null.
     */
    fun getBatteryLevel(battery: RemainingBatteryLevel) = battery.toBatteryLevel(bikePower!!)

    fun isReserving(): Boolean {
        // A non-empty reserved port id marks the device as reserved.
        if (reservedPortId.isNotEmpty()) return true
        return false
    }

    @Parcelize
    data class NumberPlate(val kana: String, val serialNumber: String, val region: String? = null) :
        Parcelable {
        companion object {
            // The source list is ordered as region, kana, serial number.
            fun parse(source: List<*>?): NumberPlate? {
                when {
                    source == null -> {
                        return null
                    }

                    source.size == 3 -> {
                        // A non-string element yields null instead of failing the casts below.
                        if (source.any { it !is String }) return null
                        val (bureau, kana, number) = source
                        return NumberPlate(
                            kana as String,
                            number as String,
                            bureau as String
                        )
                    }

                    else -> {
                        // A list of any length other than three gives no plate.
                        return null
                    }
                }
            }
        }
    }
}
