/*
 * Coupon registration deep link; couponCode stays empty when no code was parsed.
 */
package deeplink

import A.AnalyticsTracker

data class CouponsRegister(
    val couponCode: String = "",
) : AnalyticsTracker(DeepLinkType.COUPONS_REGISTER)
