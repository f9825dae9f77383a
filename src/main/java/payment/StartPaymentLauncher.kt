/*
 * Data class carrying a client secret, declared as a subtype of ChipResultStore.
 */
package payment

data class StartPaymentLauncher(
    val clientSecret: String
) : ChipResultStore()
