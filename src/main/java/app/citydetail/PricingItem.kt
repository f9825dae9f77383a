/*
 * Holds a title and description string pair with value equality.
 */
package app.citydetail

data class PricingItem(
    val title: String,
    val description: String
)
