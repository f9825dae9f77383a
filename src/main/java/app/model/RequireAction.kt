/*
 * Selectable mode that carries a payment intent id and a client secret.
 */
package app.model

data class RequireAction(
    val paymentIntentId: String,
    val clientSecret: String,
) : SelectableModeBase()
