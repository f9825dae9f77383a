/*
 * Plain card summary: expiry month and year, last four digits and brand.
 */
package app.model

data class PaymentMethodInfo(
    val expMonth: Int,
    val last4: String,
    val expYear: Int,
    val brand: String,
)
