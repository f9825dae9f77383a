/*
 * Calls the "mobileApiCoupon-list" callable with no payload and turns its "coupons" array into
 * Coupon models, skipping any entry that is not a map.
 */
package app.data.remote

import app.model.Coupon
import app.ui.components3.callWithoutData
import kotlinx.coroutines.tasks.await

class CouponListLambda(
    private val repository: ReferringCodeRepository // ("mobileApiCoupon-list")
) {
    suspend operator fun invoke(): List<Coupon> {
        val callable = repository.functions.getHttpsCallable("mobileApiCoupon-list")
        val response = callable.callWithoutData().await()

        // These casts are unchecked, so a response that is not a HashMap, or that has no "coupons"
        // list, throws to the caller.
        val responseData = response.data as HashMap<*, *>

        val coupons = responseData["coupons"] as List<*>
        if (coupons.isEmpty()) return emptyList()
        return coupons.mapNotNull {
            if (it !is Map<*, *>) return@mapNotNull null

            @Suppress("UNCHECKED_CAST") it as Map<String, Any?>

            // Missing text fields become empty strings, and specializedType stays null when it is
            // absent.
            Coupon(
                availableCountText = it["availableCountText"] as String? ?: "",
                expiryText = it["expiryText"] as String? ?: "",
                mainText = it["mainText"] as String? ?: "",
                subText = it["subText"] as String? ?: "",
                specializedType = it["specializedType"] as Int?,
            )
        }
    }
}
