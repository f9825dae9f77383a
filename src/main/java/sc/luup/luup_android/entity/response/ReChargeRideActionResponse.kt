/*
 * Serializable payment-intent ID and client secret, nested as a recharge response's action.
 */
package sc.luup.luup_android.entity.response

import kotlinx.serialization.Serializable

@Serializable
class ReChargeRideActionResponse(
    val paymentIntentId: String,
    val clientSecret: String,
)
