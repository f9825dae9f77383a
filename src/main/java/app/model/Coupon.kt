/*
 * Holds optional display texts and an optional numeric type for a coupon.
 */
package app.model

data class Coupon(
	val availableCountText: String? = null,
	val expiryText: String? = null,
	val mainText: String? = null,
	val subText: String? = null,
	val specializedType: Int? = null
)
