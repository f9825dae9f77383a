/*
 * Sends SetLoading(false) through the owner's effects, turning the loading state off.
 */
package app.feedback

import app.dialog.SetLoading

internal class ReferralStatusRequestCollector(
    private val owner: FinishRideRequestCollectorOwner,
) {
    suspend fun collect() {
        owner.effects.send(SetLoading(false))
    }
}
