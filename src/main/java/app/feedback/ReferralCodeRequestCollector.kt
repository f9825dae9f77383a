/*
 * Clears the owner's loading state by sending a SetLoading(false) effect.
 */
package app.feedback

import app.dialog.SetLoading

internal class ReferralCodeRequestCollector(
    private val owner: FinishRideRequestCollectorOwner,
) {
    suspend fun collect() {
        owner.effects.send(SetLoading(false))
    }
}
