/*
 * Converts wire strings to CouponType values, falling back to DISCOUNT for any unrecognised
 * string, and exposes the value held by CouponType.serializerDelegate.
 */
package app.model

import kotlinx.serialization.KSerializer

class PinUiSearchTypeCompanion {
    fun fromValue(value: String): CouponType = when (value) {
        "discount" -> CouponType.DISCOUNT
        "cycleIncentive" -> CouponType.CYCLE_INCENTIVE
        "kickboardIncentive" -> CouponType.KICKBOARD_INCENTIVE
        "present" -> CouponType.PRESENT
        "none" -> CouponType.NONE
        else -> CouponType.DISCOUNT
    }

    fun serializer(): KSerializer<CouponType> = CouponType.serializerDelegate.value
}
