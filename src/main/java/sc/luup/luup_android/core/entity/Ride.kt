/*
 * Models a ride record stored in Firestore and builds it from a snapshot field by field, falling
 * back to defaults when a field is absent. toRide casts each raw value, maps numeric device codes,
 * and passes route points through getSortedRoutePoint. That function drops points lacking a
 * location or timestamp and orders the rest by time. calcTotalDistance reuses the same filtering
 * and ordering to sum the legs between consecutive points. ForcedColorScheme maps stored strings
 * to its two objects.
 */
package sc.luup.luup_android.core.entity

import android.location.Location
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot

data class Ride(
    @DocumentId val documentId: String = "",
    val couponID: String? = null,
    val deviceId: String = "",
    val deviceSerialNumber: String? = null,
    val discountAmount: Int? = null,
    val deviceType: Device.DeviceType? = null,
    val emergencyCostAmount: Int? = null,
    val endPortId: String? = null,
    val finishedAt: Timestamp? = null,
    val paymentAmount: Int? = null,
    val paymentIntentId: String? = null,
    val rideFareAmount: Int? = null,
    val startedAt: Timestamp? = null,
    val startPortId: String? = null,
    val routePoints: List<RoutePoint>? = null,
    val canChangeDestination: Boolean = true,
    val paymentCompleted: Boolean = true,
    val portPinUi: PortPinUi? = null,
    val forcedColorScheme: ForcedColorScheme? = null,
    @Deprecated(message = "isRiding を利用してライド判定を行うようにする。サーバ側での利用を想定したプロパティであるためクライアント側では使わない。 https://git.example/app/issues/1704")
    val onGoing: Boolean = false,
    val isReserving: Boolean = false,
    val expiresAt: Timestamp? = null
) {
    /**
     * Depends only on isReserving, so a ride counts as riding whenever it is not a reservation,
     * whatever onGoing holds.
     */
    val isRiding: Boolean
        get() = !isReserving

    companion object {
        /**
         * Firestore returns whole numbers as Long, so amounts are cast to Long and then narrowed
         * with toInt. A stored value of the wrong type makes a plain `as` cast throw
         * ClassCastException, but isReserving and portPinUi use `as?` and fall back instead.
         */
        fun DocumentSnapshot.toRide(): Ride = Ride(
            documentId = this.id,
            couponID = this.get("couponID") as String?,
            deviceId = this.get("deviceId") as String? ?: "",
            deviceSerialNumber = this.get("deviceSerialNumber") as String?,
            deviceType = (this.get("deviceType") as Long?)?.let { value ->
                try {
                    // The enum's own lookup is tried first. If it throws, the numeric code is
                    // mapped by hand.
                    Device.DeviceType.valueOf(value)
                } catch (e: Exception) {
                    // Codes 1 to 3 collapse into one type. Any other code makes error throw
                    // IllegalStateException, so toRide fails for the whole snapshot.
                    when (value) {
                        0L -> Device.DeviceType.Ast
                        1L, 2L, 3L -> Device.DeviceType.Lae
                        else -> error("Unknown device value")
                    }
                }
            },
            discountAmount = (this.get("discountAmount") as Long?)?.toInt(),
            emergencyCostAmount = (this.get("emergencyCostAmount") as Long?)?.toInt(),
            endPortId = this.get("endPortId") as String?,
            finishedAt = this.get("finishedAt") as Timestamp?,
            paymentAmount = (this.get("paymentAmount") as Long?)?.toInt(),
            paymentIntentId = this.get("paymentIntentId") as String?,
            rideFareAmount = (this.get("rideFareAmount") as Long?)?.toInt(),
            startedAt = this.get("startedAt") as Timestamp?,
            // IDs starting with "-" are replaced by an empty string
            startPortId = (this.get("startPortId") as String?)
                .let { if (it?.startsWith("-") == true) "" else it },
            routePoints = (this.get("routePoints") as List<*>?)
                ?.let { value ->
                    value.filterIsInstance<Map<String, Any>>().map { RoutePoint.from(it) }.getSortedRoutePoint()
                },
            canChangeDestination = this.get("canChangeDestination") as Boolean? ?: true,
            paymentCompleted = this.get("paymentCompleted") as Boolean? ?: true,
            onGoing = this.get("onGoing") as Boolean? ?: false,
            isReserving = this.get("isReserving") as? Boolean ?: false,
            expiresAt = this.get("expiresAt") as Timestamp?,
            portPinUi = @Suppress("UNCHECKED_CAST") (this.get("portPinUi") as? Map<String, Any>)?.let {
                PortPinUi.fromMap(
                    it
                )
            },
            forcedColorScheme = (this.get("forcedColorScheme") as? String)
                ?.let { ForcedColorScheme.valueOf(it) },
        )

        /**
         * toObject yields null when the snapshot has no data, and the `!!` then throws
         * NullPointerException.
         */
        fun DocumentSnapshot.toRoutePoints(): RoutePoints = this.toObject(RoutePoints::class.java)!!
    }

    sealed class ForcedColorScheme(value: String) : ValueEnum<String>(value) {
        data object DARK : ForcedColorScheme("dark")
        data object LIGHT : ForcedColorScheme("light")

        fun isDark() = this == DARK

        companion object {
            /**
             * Unknown strings return null rather than throwing, so forcedColorScheme in toRide
             * ends up null for unrecognised values.
             */
            fun valueOf(value: String): ForcedColorScheme? {
                return when (value) {
                    DARK.value -> DARK
                    LIGHT.value -> LIGHT
                    else -> null
                }
            }
        }
    }
}

/**
 * Sums in meters, as reported by Location.distanceBetween. An empty list or a single point gives
 * 0.
 */
fun List<RoutePoint>.calcTotalDistance(): Float {
    val sortedPoints = getSortedRoutePoint()
    if (sortedPoints.isEmpty()) return 0f

    // Each step adds the distance from the previous point. For time-ordered points A, B and C the
    // total is 0 + d(A,B) + d(B,C).
    return sortedPoints.foldIndexed(0f) { index, acc, routePoint ->
        val distance = if (index > 0) {
            FloatArray(1).also {
                // getSortedRoutePoint has already removed points with a null location, so the `!!`
                // calls below rely on that filter having run first.
                val prevLocation = sortedPoints[index - 1].location
                val currentLocation = routePoint.location
                Location.distanceBetween(
                    prevLocation!!.latitude,
                    prevLocation.longitude,
                    currentLocation!!.latitude,
                    currentLocation.longitude,
                    it
                )
            }[0]
        } else {
            0f
        }
        acc + distance
    }
}

/**
 * Points missing either a location or a timestamp are dropped before sorting by timestamp in
 * ascending order, so any result contains only complete points.
 */
fun List<RoutePoint>.getSortedRoutePoint(): List<RoutePoint> {
    return filter { it.location != null && it.timeStamp != null }
        .sortedBy { it.timeStamp }
}
