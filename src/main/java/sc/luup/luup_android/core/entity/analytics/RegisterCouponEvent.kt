/*
 * Describes a coupon-registration analytics event whose Bundle carries the coupon code and a Type
 * string, reported only to Firebase Analytics.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class RegisterCouponEvent(
    private val couponCode: String,
    private val type: Type,
) : FirebaseAnalyticsEvent {

    /**
     * Each constant's value is the literal string sent under the type key, e.g. COUPON sends
     * coupon.
     */
    enum class Type(val value: String) {
        REGISTRATION("registration"),
        COUPON("coupon")
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.REGISTER_COUPON

    override fun buildParams(): Bundle = bundleOf(
        "couponCode" to couponCode,
        "type" to type.value
    )
}
