/*
 * Lists the user's coupons and registers a coupon code with a confirmation flag.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.Coupon

interface CouponRepository {
    suspend fun getUserCoupons(): List<Coupon>

    suspend fun registerCoupon(
        couponCode: String,
        confirmation: Boolean
    )
}
