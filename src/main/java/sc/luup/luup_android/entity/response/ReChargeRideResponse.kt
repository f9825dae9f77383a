/*
 * Decodes a serializable recharge result and maps its result string onto the ReChargeRide domain
 * type through toReChargeRide.
 */
package sc.luup.luup_android.entity.response

import kotlinx.serialization.Serializable
import sc.luup.luup_android.core.entity.ReChargeRide

@Serializable
class ReChargeRideResponse(
    val result: String,
    private val action: ReChargeRideActionResponse? = null,
) {
    private fun isRequireAction(): Boolean {
        return result == "require_action"
    }

    private fun isSucceeded(): Boolean {
        return result == "succeeded"
    }

    fun toReChargeRide(): ReChargeRide {
        return when {
            isRequireAction() -> {
                // A missing action still yields RequireAction, with both fields made empty strings
                // by orEmpty.
                ReChargeRide.RequireAction(
                    paymentIntentId = action?.paymentIntentId.orEmpty(),
                    clientSecret = action?.clientSecret.orEmpty()
                )
            }

            isSucceeded() -> {
                ReChargeRide.Succeeded
            }

            else -> {
                // Any other result string, including a differently cased "Succeeded", falls
                // through to Unknown.
                ReChargeRide.Unknown
            }
        }
    }
}
