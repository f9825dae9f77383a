/*
 * Carries a payment card's expiry month and year, last four digits and brand.
 */
package sc.luup.luup_android.core.entity

data class RetrievePaymentMethod(
    val expMonth: Int,
    val last4: String,
    val expYear: Int,
    val brand: String,
)
