// Stand-in for the backend's Coupon callables (see CallableRegistry.kt). Coupon codes are the
// documents of "coupons" ({mainText, subText, discountAmount, availableCount, expiresAt,
// specializedType, confirmationMessage}); a registered coupon is copied to users/{uid}/coupons/{code}
// and used up by the rides it discounts. Each user's own code to hand to friends is their user
// document's referringCouponCode, made when the document is created (userCreated).
package localbackend.functions

import com.google.firebase.Timestamp
import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.text.SimpleDateFormat
import java.util.Locale

object CouponFunctions {

    /** The caller's coupons that still have uses left and have not expired, soonest expiry first. */
    fun usableCoupons(uid: String): List<Record> {
        val now = now()
        return Db.list("users/$uid/coupons")
            .map { (id, data) -> Record(id, "users/$uid/coupons/$id", data) }
            .filter { ((it.data["availableCount"] as? Number)?.toInt() ?: 0) > 0 }
            .filter { (it.data["expiresAt"] as? Timestamp)?.let { end -> now <= end } ?: true }
            .sortedBy { (it.data["expiresAt"] as? Timestamp)?.seconds ?: Long.MAX_VALUE }
    }

    fun list(call: Call): Any? {
        call.user
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        return mapOf("coupons" to usableCoupons(call.uid).map { coupon ->
            mapOf(
                "availableCountText" to "${(coupon.data["availableCount"] as Number).toInt()} left",
                "expiryText" to ((coupon.data["expiresAt"] as? Timestamp)?.let { "Until ${format.format(it.toDate())}" } ?: ""),
                "mainText" to (coupon.data["mainText"] ?: ""),
                "subText" to (coupon.data["subText"] ?: ""),
                "specializedType" to coupon.data["specializedType"],
            )
        })
    }

    fun register(call: Call): Any? {
        call.user
        val code = call.requireString("couponCode").trim()
        val coupon = Db.get("coupons/$code") ?: fail(Code.NOT_FOUND, "The coupon code $code is not valid.")
        if ((coupon["expiresAt"] as? Timestamp)?.let { it < now() } == true) fail(Code.FAILED_PRECONDITION, "This coupon has expired.")
        if (Db.get("users/${call.uid}/coupons/$code") != null) fail(Code.ALREADY_EXISTS, "You have already registered this coupon.")
        val confirmation = coupon["confirmationMessage"] as? String
        if (!confirmation.isNullOrEmpty() && call.bool("confirmation") != true) {
            failWithCode(ERROR_COUPON_REGISTER, "Register this coupon?", confirmation)
        }
        Db.set("users/${call.uid}/coupons/$code", coupon.without("confirmationMessage") + mapOf("registeredAt" to now()))
        return emptyMap<String, Any?>()
    }

    /** The caller's own code to hand to friends, kept on the user document (made when the user was). */
    fun referringCode(call: Call): Any? {
        val existing = call.user["referringCouponCode"] as? String
        if (!existing.isNullOrEmpty()) return mapOf("value" to existing)
        val code = referralCodeOf(call.uid)
        Db.update("users/${call.uid}", mapOf("referringCouponCode" to code))
        return mapOf("value" to code)
    }

    /** The backend's trigger on a new user document: the user gets their own code, unless given one. */
    fun userCreated(uid: String) {
        val user = Db.get("users/$uid") ?: return
        if ((user["referringCouponCode"] as? String).isNullOrEmpty()) {
            Db.update("users/$uid", mapOf("referringCouponCode" to referralCodeOf(uid)))
        }
    }

    private fun referralCodeOf(uid: String) = uid.filter { it.isLetterOrDigit() }.take(8).uppercase()
}
