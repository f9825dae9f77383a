/*
 * Registers a coupon code with the referring-code repository on that repository's dispatcher. It
 * then logs a register_coupon screen event that carries the coupon source's type.
 */
package app.ride

import analytics.events.ScreenEvent
import app.coupon.CouponSource
import app.usecase.GeoHashPortsUseCase
import kotlinx.coroutines.withContext

class RegisterCouponCoroutine(
    private val useCase: GeoHashPortsUseCase,
    private val couponCode: String,
    private val confirmation: Boolean,
    private val couponSource: CouponSource,
) {
    suspend operator fun invoke() {
        val params = mapOf("couponCode" to couponCode, "confirmation" to confirmation)
        withContext(useCase.referringCodeRepository.dispatcher) {
            useCase.referringCodeRepository.registerCoupon(params)
        }
        // Reached only if registerCoupon returned normally; if it throws, no analytics event is
        // logged.
        val type = couponSource.type
        useCase.analyticsTracker.logEvent(ScreenEvent("register_coupon", mapOf("type" to type), 0))
    }
}
