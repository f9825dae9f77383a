/*
 * Sealed outcome of recharging a ride: unknown, succeeded, needing a payment action, or failed
 * with its throwable.
 */
package sc.luup.luup_android.core.entity

sealed class ReChargeRide {

    object Unknown : ReChargeRide()

    object Succeeded : ReChargeRide()

    data class RequireAction(val paymentIntentId: String, val clientSecret: String) : ReChargeRide()

    data class Failure(val throwable: Throwable) : ReChargeRide()
}
