// Stand-in for the backend's RideEndWithReport callables (see CallableRegistry.kt): ending the
// caller's ride at its destination port, with the fare (fares collection), the coupon discount
// (users/{uid}/coupons) and the charge through the payment stand-in (PaymentFunctions); the
// report categories come from config/endRideReportCategories, the feedback survey from
// config/finishRideSurvey ({items, multipleAnswer}).
package localbackend.functions

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.functions.FirebaseFunctionsException.Code
import kotlin.math.ceil

object RideEndWithReportFunctions {
    private const val DEFAULT_RETURN_METERS = 50.0

    fun finishRide(call: Call): Any? {
        val ride = call.currentRide()?.takeIf { it.data["isReserving"] != true } ?: fail(Code.FAILED_PRECONDITION, "You are not riding.")
        val endPort = portByPortId(ride.data["endPortId"] as? String) ?: fail(Code.FAILED_PRECONDITION, "Please set the destination port first.")
        val portLocation = endPort.data["location"] as? GeoPoint
        val lastPoint = (ride.data["routePoints"] as? List<*>)?.mapNotNull { (it as? Map<*, *>)?.get("location") as? GeoPoint }?.lastOrNull()
        val limit = (endPort.data["returnRadius"] as? Number)?.toDouble() ?: DEFAULT_RETURN_METERS
        if (portLocation != null && lastPoint != null && distanceMeters(portLocation, lastPoint) > limit) {
            fail(Code.FAILED_PRECONDITION, "You are not at the destination port.")
        }
        val finishedAt = now()
        val startedAt = ride.data["startedAt"] as? Timestamp ?: finishedAt
        val minutes = maxOf(1, ceil((finishedAt.seconds - startedAt.seconds) / 60.0).toInt())
        val rideFare = fareFor(ride.data["deviceType"]).total(minutes)
        val coupon = CouponFunctions.usableCoupons(call.uid).firstOrNull()
        val discount = coupon?.let { minOf(rideFare, (it.data["discountAmount"] as? Number)?.toInt() ?: 0) } ?: 0
        val total = rideFare - discount
        coupon?.let { Db.update(it.path, mapOf("availableCount" to ((it.data["availableCount"] as? Number)?.toInt() ?: 1) - 1)) }
        val payment = PaymentFunctions.charge(call, ride.id, total)
        val report = call.data["report"]
        Db.update(
            ride.path,
            mapOf(
                "isReserving" to false,
                "onGoing" to false,
                "finishedAt" to finishedAt,
                "rideFareAmount" to rideFare,
                "discountAmount" to discount,
                "paymentAmount" to total,
                "couponID" to coupon?.id,
                "paymentCompleted" to payment.paid,
                "paymentIntentId" to payment.intentId,
                "canChangeDestination" to false,
            ) + (if (report != null) mapOf("report" to report) else emptyMap()),
        )
        Db.update("users/${call.uid}", mapOf("currentRideId" to ""))
        (ride.data["deviceSerialNumber"] as? String)?.let(::deviceBySerial)?.let { device ->
            Db.update(
                device.path,
                mapOf("locatePortId" to endPort.data["portId"], "reservedPortId" to "", "isLocked" to true, "isAvailable" to true) +
                    (portLocation?.let { mapOf("location" to it) } ?: emptyMap()),
            )
        }
        recountPort(endPort.data["portId"] as? String)
        val survey = Db.get("config/finishRideSurvey")
        return mapOf(
            "rideId" to ride.id,
            "message" to mapOf(
                "summary" to "$minutes min ride",
                "detail" to if (payment.paid) "Paid ¥$total" else "Payment of ¥$total failed. Please pay from your ride history.",
            ),
            "price" to mapOf("total" to total, "isBillingCanceled" to false) +
                (if (discount > 0) mapOf("crossOutAmount" to rideFare, "markers" to listOf(mapOf("text" to "Coupon -¥$discount"))) else emptyMap()),
            "tips" to false,
            "button" to mapOf("feedback" to (survey != null)),
            "survey" to survey?.let { jsonValue(it) },
        )
    }

    fun listCategories(call: Call): Any? = Db.get("config/endRideReportCategories")?.let { jsonValue(it) } ?: emptyMap<String, Any?>()
}
